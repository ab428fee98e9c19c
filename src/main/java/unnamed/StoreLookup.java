package unnamed;

/**
 * Function mapping a key to the unwrapped stats value that the store holds for it.
 */
public final class StoreLookup extends BaseFunction1 implements Applicable {
   private final StoreContext store;

   @Override
   public final Object apply(Object key) {
      return this.store.spanStatsFor(key).value();
   }

   public StoreLookup(StoreContext store) {
      // A null store fails at construction, not at apply.
      if(store == null) {
         throw new NullPointerException();
      }
      this.store = store;
   }
}
