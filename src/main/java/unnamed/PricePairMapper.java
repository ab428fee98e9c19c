/*
 * For one name under the captured key, builds a curve scoped to that key and name with defaults
 * elsewhere, and returns its sub-keys keyed by the (key, name) pair. Range, flags and steps come
 * from the enclosing PairMapper, and every call pays for a full buildCurve.
 */
package unnamed;

public final class PricePairMapper extends AbstractFunction1 implements asE {
   private final PairMapper outer;
   private final String key;

   public final NamedPair priceSeries(final String unnamedName) {
      ModelBuilder model = this.outer.getModel();
      TimeRange range = this.outer.range;
      KindWrapper keyOption = new KindWrapper(this.key);
      KindWrapper nameOption = new KindWrapper(unnamedName);
      Flow spanName = ScopeCompanion.MODULE$.defaultSpanName();
      Flow tags = ScopeCompanion.MODULE$.defaultTags();
      Flow logs = ScopeCompanion.MODULE$.defaultLogs();
      Flow links = ScopeCompanion.MODULE$.defaultLinks();
      Flow resources = ScopeCompanion.MODULE$.defaultResources();
      aDL unnamedValues = model.buildCurve(range, ScopeCompanion.MODULE$.create(spanName, tags, keyOption, logs, nameOption, links, resources), this.outer.useCache, this.outer.useAlt, this.outer.steps).getMetrics().getSubKeys();
      // The pair order, key first, must match the NamedPair that StringSeriesMapper builds when it
      // reads these values back from sums.
      return new NamedPair(arX.MODULE$.c(new NamedPair(this.key, unnamedName)), unnamedValues);
   }

   @Override
   public final Object apply(final Object v1) {
      return this.priceSeries((String)v1);
   }

   public PricePairMapper(final PairMapper outer, final String key) {
      super();
      if (outer == null) {
         throw new NullPointerException();
      }
      this.outer = outer;
      this.key = key;
   }
}
