/*
 * Deferred computation for FetchStage: apply runs the owning ScanStage's mapper on the stored
 * window when the store lookup has found no entry.
 */
package unnamed;

public final class FetchThunk extends AbstractFunction0 implements Serializable {
    private final FetchStage parent;
    private final TimeRange key;

    @Override
    public final Object apply() {
        return this.parent.getOwner().mapper.apply(this.key);
    }

    public FetchThunk(FetchStage parent, TimeRange key) {
        if (parent == null) {
            throw new NullPointerException();
        } else {
            this.parent = parent;
            this.key = key;
        }
    }
}
