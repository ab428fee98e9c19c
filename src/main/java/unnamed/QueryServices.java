/*
 * Accessor contract with one method per service object, covering the metrics factory, the
 * dispatchers, the stats accessors and the trace store. Implementations decide how each object is
 * supplied.
 */
package unnamed;

public interface QueryServices {
  MetricsFactory metricsFactory();

  Dispatcher dispatcher();

  SpanDispatcher spanDispatcher();

  KeyedDispatcher keyedDispatcher();

  StatsSource statsSource();

  PageLoaderContract pageLoader();

  StatsSource2 statsSource2();

  StatsAccessor statsAccessor();

  NamedStatsAccessor namedStatsAccessor();

  SpanCollector spanCollector();

  StatsReader statsReader();

  AggregateStats aggregateStats();

  AggregateStatsView aggregateStatsView();

  IndexedStats indexedStats();

  NamedSpanAccessor namedSpanAccessor();

  SpanAccessor spanAccessor();

  SystemStatsAccessor systemStatsAccessor();

  TraceStore traceStore();
}
