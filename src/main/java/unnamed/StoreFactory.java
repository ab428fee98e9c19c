package unnamed;

/**
 * Creates a PersistentActor for the captured store, targeting the store's own factory. A new actor
 * object is built on each call.
 */
public final class StoreFactory extends BaseFunction0 implements Applicable {
    private final StoreContext store;

    public final PersistentActor create() {
        return new PersistentActor(this.store, this.store.getFactory());
    }

    @Override
    public final Object apply() {
        return create();
    }

    public StoreFactory(StoreContext store) {
        // Rejects a null store at once, since create() reads it on every call.
        if (store == null) {
            throw new NullPointerException();
        }
        this.store = store;
    }
}
