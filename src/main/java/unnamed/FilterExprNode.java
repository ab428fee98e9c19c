package unnamed;

/**
 * The store of remote status statistics by their inbound and outbound parts and time range.
 */
public class FilterExprNode implements StatsCollector, AggregateStatsView {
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
    public Flow aggregate(TimeRange timeRange, Flow from, Flow to) {
        return CacheSupport.lookupEntry(this, timeRange, new NamedPair(from, to));
    }

    @Override
    public KindSeq aggregateSnapshot(TimeRange timeRange, Flow from, Flow to) {
        return CacheSupport.lookupEntries(this, timeRange, new NamedPair(from, to));
    }

    /** Remote status statistics are kept by their inbound and outbound parts. */
    private static final class KeyMapper extends StatsKeyMapper {
        @Override
        public Object toKey(Object entry) {
            RemoteStatusStats e = (RemoteStatusStats) entry;
            return new NamedPair(e.getInbound(), e.getOutbound());
        }

        @Override
        public TimeRange rangeOf(Object entry) {
            return ((RemoteStatusStats) entry).getStatus();
        }
    }

    public FilterExprNode() {
        CacheSupport.initialize(this);
        keyMapper = new KeyMapper();
    }
}
