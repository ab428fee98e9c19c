/*
 * Answers metadata statistics queries from a cached stats store, in three parts. fetchStats finds
 * the stored entry for a range and scope. fetchDetails turns that entry into a result with
 * filtered actor paths. The key mapper tells the base store how to key an entry and how to find
 * its range.
 */
package unnamed;

/**
 * The store of metadata statistics (MetadataStats) by scope and time range.
 */
public class QueryNode extends AbstractStatsStore implements StatsAccessor {
    private final StatsKeyMapper keyMapper;

    @Override
    public StatsKeyMapper getKeyMapper() {
        return keyMapper;
    }

    @Override
    public Flow fetchStats(TimeRange timeRange, Scope scope) {
        return CacheSupport.lookupEntry(this, timeRange, scope);
    }

    /**
     * The metadata stored for the time range and scope (empty sets when none is), with the actor
     * path count filled in; temporary and "$"-named paths only when asked for.
     */
    @Override
    public MetadataStats fetchDetails(TimeRange timeRange, Scope scope, boolean includeDollarNames,
                                      boolean includeTempNames) {
        Flow found = fetchStats(timeRange, scope);
        // With nothing stored, the default metrics are used, so a result is always returned.
        MetadataStatsMetrics m = found.isEmpty() ? MetadataStatsFactory.MODULE$.defaultMetrics()
            : ((MetadataStats) found.get()).getMetrics();
        DispatcherRef paths = (DispatcherRef) m.getPaths();
        // Example: five paths, two of them temporary, with temp names excluded. Three paths
        // remain, and the count below becomes 3.
        paths = includeTempNames ? paths : FileFilters.MODULE$.filterTempNames(paths);
        paths = includeDollarNames ? paths : FileFilters.MODULE$.filterDollarNames(paths);
        // Only the paths and their count change; the other metric fields are copied as they are,
        // and the extra stats are reset to their defaults.
        return new MetadataStats(timeRange, scope, m.copy(m.getSizeMin(), paths, new KindWrapper(Integer.valueOf(paths.size())),
            m.getTimeMin(), m.getTimeMax(), m.getTimeSum(), m.getTimeHistogram(), m.getMetricMin(), m.getMetricHistogram(),
            m.getExtraMin(), m.getExtraMax()), MetadataStatsFactory.MODULE$.defaultExtraStats());
    }

    private static final class KeyMapper extends StatsKeyMapper {
        @Override
        public Object toKey(Object entry) {
            // Casts the entry to MetadataStats, so an entry of any other type throws
            // ClassCastException.
            return ((MetadataStats) entry).getTimeStats();
        }

        @Override
        public TimeRange rangeOf(Object entry) {
            return ((MetadataStats) entry).getSizeStats();
        }
    }

    public QueryNode() {
        super();
        // Set after super() returns, so the field is non-null only once construction has finished.
        keyMapper = new KeyMapper();
    }
}
