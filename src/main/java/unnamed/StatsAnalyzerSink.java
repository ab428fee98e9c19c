/*
 * Store target tied to one analyzer. bind attaches a folder to the analyzer's event bus, and find
 * fetches named stats by a GroupByQuery's pattern, scope and key. find casts its argument, so any
 * other type throws ClassCastException.
 */
package unnamed;

public final class StatsAnalyzerSink implements StoreTarget {
    
    private final TraceStatsAnalyzer owner;

    @Override
    public void bind(Folder context) {
        owner.eventBus.attach(context);
    }

    public Flow resolve(GroupByQuery query) {
        return owner.eventBus.fetchNamedStats(query.getPattern(), query.getFieldSelector(), query.getKey());
    }
    
    @Override
    public Flow find(Object o) {
        return resolve((GroupByQuery) o);
    }
    
    public StatsAnalyzerSink(TraceStatsAnalyzer m) {
        if (m == null)
            throw new NullPointerException();
        owner = m;
    }

}
