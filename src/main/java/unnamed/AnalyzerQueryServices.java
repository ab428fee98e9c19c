/*
 * Implements QueryServices by delegation. Every accessor except statsSource forwards to the
 * matching getter of the ComponentRegistry given at construction, so this class holds no stores of
 * its own. statsSource returns the StatsSource passed in separately, which is never looked up in
 * the registry.
 */
package unnamed;

/**
 * The query services of one analyzer context: its stores, under the names QueryServices gives
 * them, and the hosts its traces come from.
 */
public final class AnalyzerQueryServices implements QueryServices {
   private final ComponentRegistry registry;
   /**
    * Given by the caller, not taken from the registry; the only accessor answered from a field
    * other than registry.
    */
   private final StatsSource hosts;

   public AnalyzerQueryServices(final ComponentRegistry registry, final StatsSource hosts) {
      this.registry = registry;
      this.hosts = hosts;
   }

   /**
    * Like every accessor below except statsSource, this asks the registry again on each call and
    * caches nothing.
    */
   @Override
   public MetricsFactory metricsFactory() {
      return this.registry.getMetricsFactory();
   }

   @Override
   public Dispatcher dispatcher() {
      return this.registry.getDispatcher();
   }

   @Override
   public SpanDispatcher spanDispatcher() {
      return this.registry.getSpanDispatcher();
   }

   @Override
   public KeyedDispatcher keyedDispatcher() {
      return this.registry.getKeyedDispatcher();
   }

   /**
    * Returns the separately supplied hosts, while statsSource2 below comes from the registry.
    */
   @Override
   public StatsSource statsSource() {
      return this.hosts;
   }

   @Override
   public PageLoaderContract pageLoader() {
      return this.registry.getPageLoaderContract();
   }

   @Override
   public StatsSource2 statsSource2() {
      return this.registry.getStatsSource2();
   }

   @Override
   public StatsAccessor statsAccessor() {
      return this.registry.getStatsAccessor();
   }

   @Override
   public NamedStatsAccessor namedStatsAccessor() {
      return this.registry.getNamedStatsAccessor();
   }

   @Override
   public SpanCollector spanCollector() {
      return this.registry.getSpanCollector();
   }

   @Override
   public StatsReader statsReader() {
      return this.registry.getStatsReader();
   }

   @Override
   public AggregateStats aggregateStats() {
      return this.registry.getAggregateStats();
   }

   @Override
   public AggregateStatsView aggregateStatsView() {
      return this.registry.getAggregateStatsView();
   }

   @Override
   public IndexedStats indexedStats() {
      return this.registry.getIndexedStats();
   }

   @Override
   public NamedSpanAccessor namedSpanAccessor() {
      return this.registry.getNamedSpanAccessor();
   }

   @Override
   public SpanAccessor spanAccessor() {
      return this.registry.getSpanAccessor();
   }

   @Override
   public SystemStatsAccessor systemStatsAccessor() {
      return this.registry.getSystemStatsAccessor();
   }

   @Override
   public TraceStore traceStore() {
      return this.registry.getTraceStore();
   }
}
