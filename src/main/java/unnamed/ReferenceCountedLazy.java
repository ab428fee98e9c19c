package unnamed;

/**
 * Provides a lazily-created value that is reference-counted. The counting of references is up to
 * the user of this class, as in the case of a reference-counted pointer.
 *
 * <p>Implementers must define the methods {@link #create()} and {@link #dispose(Object)}, which
 * will be used to create and release a resource instance.
 */
public abstract class ReferenceCountedLazy {
	/**
	 * Counts acquire calls not yet matched by release; never goes below zero.
	 */
	private int refCount = 0;
	private Object value;

	/**
	 * Retrieves current value of this resource without changing its reference count.
	 */
	public synchronized Object getValue() {
		return this.value;
	}

	/**
	 * Obtains the currently-cached reference to this resource, which can later be disposed by
	 * calling {@link #release()}. This method will increment the internal reference count and create
	 * the resource, if there are no references being reported. The caller must call {@link
	 * #release()} once the acquired reference is no longer needed.
	 *
	 * @return the resource being cached for this instance
	 */
	public synchronized Object acquire() {
		if (this.refCount == 0) {
			// Only the first acquirer after a full release creates a value; later acquirers share
			// it.
			this.value = this.create();
		}
		++this.refCount;
		return this.value;
	}

	/**
	 * Signals that the caller no longer needs the reference obtained via {@link #acquire()} and
	 * disposes the resource when no more references are reported.
	 */
	public synchronized void release() {
		// A release with no outstanding reference is ignored rather than making the count
		// negative.
		if (this.refCount > 0) {
			--this.refCount;
			if (this.refCount == 0) {
				// Dispose runs under this object's lock, so it never overlaps a create.
				this.dispose(value);
				this.value = null;
			}
		}
	}

	/**
	 * Takes no reference and runs the transform outside the lock, so the value read here is not
	 * held.
	 */
	public void applyIfPresent(final Transform transform) {
		final Object value = this.getValue();
		if (value != null) {
			transform.apply(value);
		}
	}

	/**
	 * This method will be called when a reference is acquired while no resource exists.
	 *
	 * @return a newly-created resource
	 */
	public abstract Object create();

	/**
	 * This method is called with the resource once its last reference is released.
	 */
	public abstract void dispose(final Object resource);
}
