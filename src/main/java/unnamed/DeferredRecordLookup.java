package unnamed;

/**
 * Deferred store read: apply() first maps the captured key through store.keyFor, then looks up the
 * result. Nothing touches the store until apply() runs.
 */
public final class DeferredRecordLookup extends BaseFunction0 implements Applicable {
    private final StoreContext store;
    private final Object key;

    public final StoredValue lookupRecord() {
        return this.store.lookup(this.store.keyFor(this.key));
    }

    @Override
    public final Object apply() {
        return lookupRecord();
    }

    public DeferredRecordLookup(StoreContext store, Object key) {
        // A null store is rejected here, not at the later apply().
        if (store == null) {
            throw new NullPointerException();
        }
        this.store = store;
        this.key = key;
    }
}
