package unnamed;

/**
 * Passes binding and lookups on to the tracker's backend. find casts its argument to StatsKey, so
 * any other type throws ClassCastException.
 */
public final class StatsSink implements StoreTarget {
    private final ActorStatsTracker tracker;

    @Override
    public void bind(avu value) {
        this.tracker.backend.setTarget(value);
    }

    @Override
    public arK find(Object window) {
        return this.forwardRequest((StatsKey) window);
    }

    public arK forwardRequest(StatsKey w) {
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
