/*
 * First stage of buildVega: for each (name, values) pair of the series, maps every value through
 * ScenarioStringMapper, which builds a curve for that name and value. Scope, range, flags and
 * steps are public so ScenarioStringMapper can derive the narrower scope and rebuild curves with
 * the same settings. A null pair throws MatchError.
 */
package unnamed;

public final class ScenarioMapper extends AbstractFunction1 implements asE {
   private final ModelBuilder outer;
   public final TimeRange range;
   public final Scope scope;
   public final boolean useCache;
   public final boolean useAlt;
   public final int steps;

   public final aDL mapScenario(final NamedPair pair) {
      if (pair != null) {
         String s = (String)pair.first();
         aDL variantValues = (aDL)pair.second();
         return ((DispatcherRef)variantValues).map(new ScenarioStringMapper(this, s));
      } else {
         throw new MatchError(pair);
      }
   }

   public ModelBuilder getModel() {
      return this.outer;
   }

   @Override
   public final Object apply(final Object v1) {
      return this.mapScenario((NamedPair)v1);
   }

   public ScenarioMapper(final ModelBuilder outer, final TimeRange range, final Scope scope, final boolean useCache, final boolean useAlt, final int steps) {
      super();
      if (outer == null) {
         throw new NullPointerException();
      }
      this.outer = outer;
      this.range = range;
      this.scope = scope;
      this.useCache = useCache;
      this.useAlt = useAlt;
      this.steps = steps;
   }
}
