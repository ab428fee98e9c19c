package unnamed;

/**
 * Removes a pair's key from the store's primary, secondary and cache maps, in that order. The
 * tertiary map is left untouched.
 */
public final class EvictionHandler extends BaseFunction1 implements Applicable {
   private final StoreContext store;

   public final StoreMap evictEntry(NamedPair pair) {
      if(pair != null) {
         Object key = pair.first();
         this.store.getPrimary().remove(key);
         this.store.getSecondary().remove(key);
         // The result of the cache removal is what the handler returns, cast to StoreMap.
         return (StoreMap)this.store.getCache().remove(key);
      }

      // A null pair throws MatchFailure and removes nothing.
      throw new MatchFailure(pair);
   }

   @Override
   public final Object apply(Object o) {
      return evictEntry((NamedPair) o);
   }

   public EvictionHandler(StoreContext store) {
      if(store == null) {
         throw new NullPointerException();
      }
      this.store = store;
   }
}
