/*
 * Used by buildDelta: for each (key, paths) pair, loads every path with QueryTraceLoader and
 * converts each loaded value with ResultToRecord2, both built with this mapper and the key. Range
 * and getModel are reachable through this object. A null pair throws MatchError.
 */
package unnamed;

public final class SpreadMapper extends AbstractFunction1 implements asE {
   private final ModelBuilder outer;
   public final TimeRange range;

   public final aDL spreadSeries(final NamedPair pair) {
      if (pair != null) {
         String s = (String)pair.first();
         aDL allPaths = (aDL)pair.second();
         DispatcherRef loaded = ((DispatcherRef)allPaths).map(new QueryTraceLoader(this, s));
         return loaded.map(new ResultToRecord2(this, s));
      } else {
         throw new MatchError(pair);
      }
   }

   public ModelBuilder getModel() {
      return this.outer;
   }

   @Override
   public final Object apply(final Object v1) {
      return this.spreadSeries((NamedPair)v1);
   }

   public SpreadMapper(final ModelBuilder outer, final TimeRange range) {
      super();
      if (outer == null) {
         throw new NullPointerException();
      }
      this.outer = outer;
      this.range = range;
   }
}
