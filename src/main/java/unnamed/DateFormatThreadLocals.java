package unnamed;

/**
 * Factory for {@link ThreadLocalDateFormat} instances.
 *
 * @see ThreadLocalDateFormat
 * @see StrictUtcDateFormat
 */
public final class DateFormatThreadLocals {
	public static DateFormatThreadLocals MODULE$;

	/**
	 * Each call makes a separate ThreadLocal, so formats are shared only through one returned
	 * instance.
	 */
	public ThreadLocal create(final String pattern) {
		return new ThreadLocalDateFormat(pattern);
	}

	private DateFormatThreadLocals() {
		MODULE$ = this;
	}

	static {
		new DateFormatThreadLocals();
	}
}
