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

	// The invocation fields under the names the trace converter reads them by.
	public String getActionName() {
		return this.getName();
	}

	public String getActionGroup() {
		return this.getDescription();
	}

	public String getActionCategory() {
		return this.getUrl();
	}

	public long getInvocationTime() {
		return this.getSize();
	}

	public String getClientId() {
		return this.getOwner();
	}

	public String getSessionId() {
		return this.getGroup();
	}

	public String getHostName() {
		return this.getLabel();
	}

	public String getRegionName() {
		return this.getRegion();
	}

	public String getUserName() {
		return this.getCode();
	}

	public Flow getRequestKey() {
		return this.getChild();
	}

	public Flow getResponseKey() {
		return this.getSibling();
	}

	public Flow getErrorKey() {
		return this.getChildren();
	}

	public CachedIntValue(final ActionRecord source) {
		super(source.getMetadata());
		this.source = source;
	}
}
