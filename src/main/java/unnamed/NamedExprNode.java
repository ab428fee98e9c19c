/*
 * Each lookup wraps the scope and name into a SpanScope key and passes it, with the time range, to
 * CacheSupport. One call returns a single entry as a Flow, and the other returns all matching
 * entries.
 */
package unnamed;

/**
 * The store of named span statistics (e.g. percentiles) by scope, span type and time range.
 */
public class NamedExprNode extends AbstractStatsStore implements NamedStatsAccessor {
    private final StatsKeyMapper keyMapper;

    @Override
    public StatsKeyMapper getKeyMapper() {
        return keyMapper;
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
        super();
        // The key mapper is a RequestKeyConverter fixed at construction, so getKeyMapper always
        // returns that same object.
        keyMapper = new RequestKeyConverter();
    }
}
