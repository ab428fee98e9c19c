/*
 * Caches message record statistics. Entries are keyed by their pair of send and receive counts and
 * ranged by their time range. The two aggregate methods look up the (from, to) pair through
 * CacheSupport for a given time range: one returns a single entry and the other all matching
 * entries.
 */
package unnamed;

/**
 * The store of message record statistics by their send and receive counts and time range.
 */
public class ExprNode extends AbstractStatsStore implements AggregateStats {
    /**
     * Set in the constructor after super() has returned.
     */
    private final StatsKeyMapper keyMapper;

    @Override
    public StatsKeyMapper getKeyMapper() {
        return keyMapper;
    }

    @Override
    public Flow aggregate(TimeRange timeRange, Flow from, Flow to) {
        // Returns at most one entry for the (from, to) pair in the range; EmptyFlow-style absence
        // is left to CacheSupport.
        return CacheSupport.lookupEntry(this, timeRange, new NamedPair(from, to));
    }

    @Override
    public KindSeq aggregateSnapshot(TimeRange timeRange, Flow from, Flow to) {
        // Returns every cached entry for the (from, to) pair in the range.
        return CacheSupport.lookupEntries(this, timeRange, new NamedPair(from, to));
    }

    /** Record statistics are kept by their send and receive counts. */
    private static final class KeyMapper extends StatsKeyMapper {
        @Override
        public Object toKey(Object entry) {
            // Throws ClassCastException for any entry that is not a RecordStats.
            RecordStats e = (RecordStats) entry;
            return new NamedPair(e.getSendCounts(), e.getReceiveCounts());
        }

        @Override
        public TimeRange rangeOf(Object entry) {
            // An entry's time range is stored in its key field.
            return ((RecordStats) entry).getKey();
        }
    }

    public ExprNode() {
        super();
        keyMapper = new KeyMapper();
    }
}
