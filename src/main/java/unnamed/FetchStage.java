/*
 * Resolves one time window to a value for ScanStage. A cached entry in the owner's store is used
 * when present; otherwise a FetchThunk computes the value.
 */
package unnamed;

public final class FetchStage extends AbstractFunction1 implements Serializable {
    private final ScanStage owner;

    public final Object fetch(TimeRange range) {
        // The store is keyed by the window's start, boxed to Long.
        return this.owner.store.get(BoxesRunTime.boxToLong(range.getStart())).getOrElse(new FetchThunk(this, range));
    }

    public ScanStage getOwner() {
        return this.owner;
    }

    @Override
    public final Object apply(Object v1) {
        return this.fetch((TimeRange) v1);
    }

    public FetchStage(ScanStage owner) {
        if (owner == null) {
            throw new NullPointerException();
        } else {
            this.owner = owner;
        }
    }
}
