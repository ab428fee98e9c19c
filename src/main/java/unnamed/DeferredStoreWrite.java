package unnamed;

/**
 * Captures a store and key and defers store.lookupSpanKey(key) until apply(), returning whatever
 * that call yields.
 */
public final class DeferredStoreWrite extends BaseFunction0 implements Applicable {
    private final StoreContext store;
    private final Object key;

    @Override
    public final Object apply() {
        return this.store.lookupSpanKey(this.key);
    }

    public DeferredStoreWrite(StoreContext store, Object key) {
        // Fails fast on a null store, so apply() can always dereference it.
        if (store == null) {
            throw new NullPointerException();
        }
        this.store = store;
        this.key = key;
    }
}
