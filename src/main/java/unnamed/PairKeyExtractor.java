/*
 * Returns the key half of a (key, range) pair; a null pair throws MatchError instead of yielding
 * null.
 */
package unnamed;

public final class PairKeyExtractor extends AbstractFunction1 implements Storable {
   public final Object keyOf(NamedPair pair) {
      if (pair != null) {
         Object key = pair.first();
         return key;
      } else {
         throw new MatchError(pair);
      }
   }

   @Override
   public final Object apply(Object value) {
      return this.keyOf((NamedPair)value);
   }

   public PairKeyExtractor(StatsCollector collector) {
   }
}
