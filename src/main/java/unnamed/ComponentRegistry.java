/*
 * Lists the stores, accessors, dispatchers and the trace store that an analyzer context supplies.
 * Analyzers and query handlers get what they need from it through one getter per component,
 * without building the components themselves.
 */
package unnamed;

/**
 * The stores and trace store an analyzer context hands to the analyzers and query handlers.
 */
public interface ComponentRegistry {
    SpanCollector getSpanCollector();
    SystemStatsAccessor getSystemStatsAccessor();
    SpanAccessor getSpanAccessor();
    NamedSpanAccessor getNamedSpanAccessor();
    IndexedStats getIndexedStats();
    AggregateStatsView getAggregateStatsView();
    AggregateStats getAggregateStats();
    SpanTracker getSpanTracker();
    StatsReader getStatsReader();
    NamedStatsAccessor getNamedStatsAccessor();
    StatsAccessor getStatsAccessor();
    StatsSource2 getStatsSource2();
    PageLoaderContract getPageLoaderContract();
    KeyedDispatcher getKeyedDispatcher();
    SpanDispatcher getSpanDispatcher();
    DuplicateStore getDuplicateStore();
    Dispatcher getDispatcher();
    MetricsFactory getMetricsFactory();
    /**
     * The store the traces themselves are read from.
     */
    TraceStore getTraceStore();
}
