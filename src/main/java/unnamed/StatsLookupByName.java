package unnamed;

public final class StatsLookupByName extends AbstractFunction1 implements Storable {
   private final String seriesName;
   private final String xLabel;
   private final String yLabel;

   public final KindSeq lookup(StatsStream iv) {
      // Fetches the streams stored under this series scope and maps each one to its entries
      // folder, collected as a list.
      return (KindSeq) Conversions.MODULE$.wrap(iv.entriesFor(new DispatcherScope(this.seriesName, this.xLabel, this.yLabel))).toList().map(new SessionTableMapperImpl(this), CollectionsFactory.MODULE$.builderFactory());
   }

   @Override
   public final Object apply(Object value) {
      return this.lookup((StatsStream)value);
   }

   public StatsLookupByName(StatsCollectorImpl collector, String seriesName, String xLabel, String yLabel) {
      super();
      this.seriesName = seriesName;
      this.xLabel = xLabel;
      this.yLabel = yLabel;
   }
}
