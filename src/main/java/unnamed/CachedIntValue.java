package unnamed;

/**
 * Lazily computes an int value from the given record and drops the record once the value has been
 * computed.
 */
public class CachedIntValue extends LazyMetadata {
	private ActionRecord source;

	private int cachedValue;
	private volatile boolean computed;


	private int computeValue() {
		synchronized (this) {
			if (!this.computed) {
				this.cachedValue = this.source.getStats().getCount();
				this.computed = true;
			}
		}
		// Cleared outside the lock; computed is already true here, so no thread reads source
		// again.
		this.source = null;
		return cachedValue;
	}

	public int getValue() {
		return this.computed ? this.cachedValue : this.computeValue();
	}

	public CachedIntValue(final ActionRecord source) {
		super(source.getMetadata());
		this.source = source;
	}
}
