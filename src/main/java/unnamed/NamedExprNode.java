package unnamed;

/**
 * The store of named span statistics (e.g. percentiles) by scope, span type and time range.
 */
public class NamedExprNode implements StatsCollector, NamedStatsAccessor {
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
    public Flow fetchNamedStats(TimeRange timeRange, Scope scope, String name) {
        return CacheSupport.lookupEntry(this, timeRange, new SpanScope(scope, name));
    }

    @Override
    public KindSeq fetchNamedSnapshot(TimeRange timeRange, Scope scope, String name) {
        return CacheSupport.lookupEntries(this, timeRange, new SpanScope(scope, name));
    }

    public NamedExprNode() {
        CacheSupport.initialize(this);
        keyMapper = new RequestKeyConverter();
    }
}
