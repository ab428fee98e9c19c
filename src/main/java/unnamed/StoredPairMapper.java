package unnamed;

/**
 * Rebuilds a pair from its key alone: the first element goes through Codecs.arrowKey, and the
 * second is the store's stats value for that key.
 */
public final class StoredPairMapper extends BaseFunction1 implements Applicable {
   private final StoreContext store;

   public final NamedPair toStoredPair(NamedPair pair) {
      if(pair != null) {
         Object key = pair.first();
         // The input's second element is ignored; the value is always fetched from the store.
         return Pairs.MODULE$.pair(Codecs.MODULE$.arrowKey(key), this.store.spanStatsFor(key).value());
      }

      // A null pair throws MatchFailure.
      throw new MatchFailure(pair);
   }

   @Override
   public final Object apply(Object o) {
      return toStoredPair((NamedPair) o);
   }

   public StoredPairMapper(StoreContext store) {
      if(store == null) {
         throw new NullPointerException();
      }
      this.store = store;
   }
}
