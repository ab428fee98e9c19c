package unnamed;

/**
 * Predicate on a pair whose second element is read as a long. It is true when that value falls
 * strictly below the cutoff captured at construction.
 */
public final class CutoffCheck extends BaseFunction1 implements Applicable {
   private final long cutoff;

   /**
    * Example: with a cutoff of 1000, a value of 999 gives true and 1000 gives false; a null pair
    * throws MatchFailure.
    */
   public final boolean isBefore(NamedPair pair) {
      if(pair == null) {
         throw new MatchFailure(pair);
      } else {
         return pair.secondLong() < this.cutoff;
      }
   }

   @Override
   public final Object apply(Object o) {
      return Boxing.box(isBefore((NamedPair) o));
   }

   public CutoffCheck(StoreContext store, long cutoff) {
      this.cutoff = cutoff;
   }
}
