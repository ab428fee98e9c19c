/*
 * Per-key callback used by acceptEvent: for each stats key it fetches that key's span stats record
 * from the tracker, adds the trace record to it, then calls recordSpan with the key and the
 * record's timestamp.
 */
package unnamed;

public final class StatsRecorder extends AbstractFunction1
    implements asE {
    private final ActorStatsTracker tracker;

    private final NodeRecord record;

    public final void recordInto(StatsKey request) {
        ActorStatsRecord stats = (ActorStatsRecord) this.tracker.spanStatsFor(request);
        stats.addTrace(this.record);
        this.tracker.recordSpan(request, this.record.timestamp());
    }

    @Override
    public final Object apply(Object v1) {
        this.recordInto((StatsKey) v1);
        return UnitValue.UNIT;
    }

    public StatsRecorder(ActorStatsTracker tracker, NodeRecord t) {
        if (tracker == null) {
            throw new NullPointerException();
        }
        this.tracker = tracker;
        this.record = t;
    }
}
