package unnamed;

/**
 * Provides a ThreadLocal instance providing instances of StrictUtcDateFormat based on a given
 * pattern. This value is backed by a ThreadLocal instance, so each thread will create its own
 * {@link StrictUtcDateFormat} instance.
 *
 * @see StrictUtcDateFormat
 */
public final class ThreadLocalDateFormat extends ThreadLocal {
	private final String pattern;

	public StrictUtcDateFormat createFormat() {
		return new StrictUtcDateFormat(pattern);
	}

	@Override
	public Object initialValue() {
		return createFormat();
	}

	public ThreadLocalDateFormat(final String pattern) {
		super();
		this.pattern = pattern;
	}
}
