/*
 * Store target for the tracker: bind hands a Folder to the tracker's backend, and find looks up a
 * stats key in that backend by its time range and scope.
 */
package unnamed;

public final class StatsSink implements StoreTarget {
    private final ActorStatsTracker tracker;

    @Override
    public void bind(Folder value) {
        this.tracker.backend.setTarget(value);
    }

    @Override
    public Flow find(Object window) {
        return this.forwardRequest((StatsKey) window);
    }

    public Flow forwardRequest(StatsKey w) {
        TimeRange win = w.timeRange();

        return this.tracker.backend.lookup(win, w.scope());
    }

    public StatsSink(ActorStatsTracker tracker) {
        if (tracker == null) {
            throw new NullPointerException();
        }
        this.tracker = tracker;
    }
}
