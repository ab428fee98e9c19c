/*
 * Second stage of buildGamma: for each (key, names) pair, flattens the records StringSeriesMapper
 * builds per name. Its series field holds the sums map keyed by (key, name) pairs.
 * StringSeriesMapper reads that map, range and getModel through this object. A null pair throws
 * MatchError.
 */
package unnamed;

public final class PairSeriesMapper extends AbstractFunction1 implements asE {
   private final ModelBuilder outer;
   public final TimeRange range;
   public final aCT series;

   public final aDL mapSeries(final NamedPair pair) {
      if (pair != null) {
         String s = (String)pair.first();
         aDL unnamedValues = (aDL)pair.second();
         return DispatcherRef.from(((DispatcherRef)unnamedValues).toSeq().flatMap(new StringSeriesMapper(this, s)));
      } else {
         throw new MatchError(pair);
      }
   }

   public ModelBuilder getModel() {
      return this.outer;
   }

   @Override
   public final Object apply(final Object v1) {
      return this.mapSeries((NamedPair)v1);
   }

   public PairSeriesMapper(final ModelBuilder outer, final TimeRange range, final aCT series) {
      super();
      if (outer == null) {
         throw new NullPointerException();
      }
      this.outer = outer;
      this.range = range;
      this.series = series;
   }
}
