package unnamed;

/**
 * The store of metadata statistics (MetadataStats) by scope and time range.
 */
public class QueryNode implements StatsCollector, StatsAccessor {
    private StatsStream stream;
    private Flow lastKey;
    private Transform transform;
    private long position;
    private final StatsKeyMapper keyMapper;

    @Override
    public StatsStream getStream() {
        return stream;
    }

    @Override
    public void setStream(StatsStream stream) {
        this.stream = stream;
    }

    @Override
    public Flow getLastKey() {
        return lastKey;
    }

    @Override
    public void setLastKey(Flow lastKey) {
        this.lastKey = lastKey;
    }

    @Override
    public Transform getTransform() {
        return transform;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public void setPosition(long position) {
        this.position = position;
    }

    @Override
    public StatsKeyMapper getKeyMapper() {
        return keyMapper;
    }

    @Override
    public void put(Object entry) {
        CacheSupport.putEntry(this, entry);
    }

    @Override
    public void attach(Folder entries) {
        CacheSupport.streamEvictions(this, entries);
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
        MetadataStatsMetrics m = found.isEmpty() ? MetadataStatsFactory.MODULE$.defaultMetrics()
            : ((MetadataStats) found.get()).getMetrics();
        DispatcherRef paths = (DispatcherRef) m.getPaths();
        paths = includeTempNames ? paths : FileFilters.MODULE$.filterTempNames(paths);
        paths = includeDollarNames ? paths : FileFilters.MODULE$.filterDollarNames(paths);
        return new MetadataStats(timeRange, scope, m.copy(m.getSizeMin(), paths, new KindWrapper(Integer.valueOf(paths.size())),
            m.getTimeMin(), m.getTimeMax(), m.getTimeSum(), m.getTimeHistogram(), m.getMetricMin(), m.getMetricHistogram(),
            m.getExtraMin(), m.getExtraMax()), MetadataStatsFactory.MODULE$.defaultExtraStats());
    }

    private static final class KeyMapper extends StatsKeyMapper {
        @Override
        public Object toKey(Object entry) {
            return ((MetadataStats) entry).getTimeStats();
        }

        @Override
        public TimeRange rangeOf(Object entry) {
            return ((MetadataStats) entry).getSizeStats();
        }
    }

    public QueryNode() {
        CacheSupport.initialize(this);
        keyMapper = new KeyMapper();
    }
}
