/*
 * Answers lookups of remote status statistics by a time range and an (inbound, outbound) pair. The
 * KeyMapper turns each stored entry into a NamedPair of the same shape that aggregate and
 * aggregateSnapshot build from their two Flows, and takes the entry's range from getStatus. So a
 * lookup finds only entries whose pair equals the one asked for.
 */
package unnamed;

/**
 * The store of remote status statistics by their inbound and outbound parts and time range.
 */
public class FilterExprNode extends AbstractStatsStore implements AggregateStatsView {
    private final StatsKeyMapper keyMapper;

    @Override
    public StatsKeyMapper getKeyMapper() {
        return keyMapper;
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
            // Throws ClassCastException for anything but a RemoteStatusStats.
            RemoteStatusStats e = (RemoteStatusStats) entry;
            return new NamedPair(e.getInbound(), e.getOutbound());
        }

        @Override
        public TimeRange rangeOf(Object entry) {
            return ((RemoteStatusStats) entry).getStatus();
        }
    }

    public FilterExprNode() {
        super();
        keyMapper = new KeyMapper();
    }
}
