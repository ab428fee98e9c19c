/*
 * For buildGamma's sums, maps each name of a (key, names) pair through PricePairMapper, which
 * builds a curve narrowed to that key and name. A null pair throws MatchError. Range, flags and
 * steps are public because PricePairMapper reads them, along with getModel, through its outer
 * reference.
 */
package unnamed;

public final class PairMapper extends AbstractFunction1 implements asE {
   private final ModelBuilder outer;
   public final TimeRange range;
   public final boolean useCache;
   public final boolean useAlt;
   public final int steps;

   public final aDL mapPair(final NamedPair pair) {
      if (pair != null) {
         String s = (String)pair.first();
         aDL unnamedValues = (aDL)pair.second();
         return ((DispatcherRef)unnamedValues).map(new PricePairMapper(this, s));
      } else {
         throw new MatchError(pair);
      }
   }

   public ModelBuilder getModel() {
      return this.outer;
   }

   @Override
   public final Object apply(final Object v1) {
      return this.mapPair((NamedPair)v1);
   }

   public PairMapper(final ModelBuilder outer, final TimeRange range, final boolean useCache, final boolean useAlt, final int steps) {
      super();
      if (outer == null) {
         throw new NullPointerException();
      }
      this.outer = outer;
      this.range = range;
      this.useCache = useCache;
      this.useAlt = useAlt;
      this.steps = steps;
   }
}
