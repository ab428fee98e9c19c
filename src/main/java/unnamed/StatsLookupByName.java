package unnamed;

public final class StatsLookupByName extends AbstractFunction1 implements Storable {
   private final String seriesName;
   private final String xLabel;
   private final String yLabel;

   public final KindSeq lookup(StatsStream iv) {
      // Fetches the stream stored under this series scope, if any, and gives its entries as a
      // list.
      return (KindSeq) FlowBuilder.MODULE$.toFolder(iv.get(new DispatcherScope(this.seriesName, this.xLabel, this.yLabel))).toList().flatMap(new SessionTableMapperImpl(this), CollectionsFactory.MODULE$.builderFactory());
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
