/*
 * For one name under the parent's key, reads that (key, name) entry from the parent's series map.
 * It times each value with StringRateMapper and turns each result into a record with
 * ResultToRecord. name is public because StringRateMapper and ResultToRecord read it.
 */
package unnamed;

public final class StringSeriesMapper extends AbstractFunction1 implements asE {
   private final PairSeriesMapper outer;
   public final String name;

   public final aDL buildSeries(final String unnamedName) {
      DispatcherRef rates = ((DispatcherRef)this.outer.series.apply(new NamedPair(this.name, unnamedName))).map(new StringRateMapper(this, unnamedName));
      return rates.map(new ResultToRecord(this, unnamedName));
   }

   public PairSeriesMapper getParent() {
      return this.outer;
   }

   @Override
   public final Object apply(final Object v1) {
      return this.buildSeries((String)v1);
   }

   public StringSeriesMapper(final PairSeriesMapper outer, final String name) {
      super();
      if (outer == null) {
         throw new NullPointerException();
      }
      this.outer = outer;
      this.name = name;
   }
}
