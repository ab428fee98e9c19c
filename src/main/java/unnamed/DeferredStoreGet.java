package unnamed;

/**
 * Captures a store and key so that lookupSpanState(key) runs only when apply() is called.
 */
public final class DeferredStoreGet extends BaseFunction0 implements Applicable {
   private final StoreContext store;
   private final Object key;

   @Override
   public final Object apply() {
      return this.store.lookupSpanState(this.key);
   }

   public DeferredStoreGet(StoreContext store, Object key) {
      // A null store fails at construction, not when the deferred call runs.
      if(store == null) {
         throw new NullPointerException();
      }
      this.store = store;
      this.key = key;
   }
}
