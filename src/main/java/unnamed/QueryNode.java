package unnamed;

/**
 * The store of actor statistics by scope and time range.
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
     * The paths, actor systems, dispatchers, nodes and tags of the statistics in the time range
     * whose scope parts match the given ones; temporary and "$"-named paths only when asked for.
     */
    @Override
    public MetadataStats fetchDetails(TimeRange timeRange, Scope scope, boolean includeDollarNames,
                                      boolean includeTempNames) {
        KindSeq matching = CacheSupport.streamAll(this).filter(new AbstractFunction1() {
            @Override
            public Object apply(Object entry) {
                ActorStats stats = (ActorStats) entry;
                return Boolean.valueOf(stats.actorRef().getPeriod().equals(timeRange.getPeriod())
                    && stats.actorRef().getStart() < timeRange.getEnd()
                    && stats.actorRef().getEnd() > timeRange.getStart()
                    && matches(scope.getSpanName(), stats.actorName().getSpanName())
                    && matches(scope.getEvents(), stats.actorName().getEvents())
                    && matches(scope.getLogs(), stats.actorName().getLogs())
                    && matches(scope.getBaggage(), stats.actorName().getBaggage())
                    && matches(scope.getTags(), stats.actorName().getTags()));
            }
        });
        DispatcherRef paths = parts(matching, 0);
        paths = includeTempNames ? paths : FileFilters.MODULE$.filterTempNames(paths);
        paths = includeDollarNames ? paths : FileFilters.MODULE$.filterDollarNames(paths);
        MetadataStatsMetrics metrics = new MetadataStatsMetrics(DispatcherRef.EMPTY, paths,
            new KindWrapper(Integer.valueOf(paths.size())), parts(matching, 1), parts(matching, 2), parts(matching, 4),
            MetadataStatsMetricsFactory.MODULE$.defaultTimeHistogram(), parts(matching, 3),
            MetadataStatsMetricsFactory.MODULE$.defaultMetricHistogram(),
            (DispatcherRef) MetadataStatsMetricsFactory.MODULE$.defaultExtraMin(),
            (DispatcherRef) MetadataStatsMetricsFactory.MODULE$.defaultExtraMax());
        return new MetadataStats(timeRange, scope, metrics, MetadataStatsFactory.MODULE$.defaultExtraStats());
    }

    private static boolean matches(Flow wanted, Flow actual) {
        return wanted.isEmpty() || wanted.equals(actual);
    }

    /** The given scope part (path, dispatcher, node, actor system, tags) of every entry. */
    private static DispatcherRef parts(KindSeq entries, final int part) {
        return DispatcherRef.from(entries.flatMap(new AbstractFunction1() {
            @Override
            public Object apply(Object entry) {
                Scope s = ((ActorStats) entry).actorName();
                Flow value = part == 0 ? s.label() : part == 1 ? s.actorRef() : part == 2 ? s.category()
                    : part == 3 ? s.group() : s.origin();
                return value.toList();
            }
        }));
    }

    /** Actor statistics are kept by their scope. */
    private static final class KeyMapper extends StatsKeyMapper {
        @Override
        public Object toKey(Object entry) {
            ActorStats e = (ActorStats) entry;
            return e.actorName();
        }

        @Override
        public TimeRange rangeOf(Object entry) {
            return ((ActorStats) entry).actorRef();
        }
    }

    public QueryNode() {
        CacheSupport.initialize(this);
        keyMapper = new KeyMapper();
    }
}
