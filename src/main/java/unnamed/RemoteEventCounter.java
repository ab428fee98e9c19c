/*
 * Counts remote status and remoting lifecycle events by node or actor name, starting from the
 * counts already in a summary. collect updates one shared map per record, and buildSummary or
 * value copies the original summary with its metrics replaced by the current counts.
 */
package unnamed;

import com.typesafe.atmos.trace.RemoteStatus;
import com.typesafe.atmos.trace.RemotingLifecycle;

public class RemoteEventCounter implements EventCollector {
    private final RemoteStatusStats summary;
    /**
     * Node names and actor names are keys in this one map, so the same string from both event
     * kinds shares a count.
     */
    private final StoreMap counts;
    public final RemoteStatusStats2 context;

    public StoreMap getCounts() { return this.counts; }

    @Override
    public void collect(NodeRecord record) {
        EventPayload payload = record.payload();
        UnitValue unit;
        if(payload instanceof RemoteStatus) {
            String node = ((RemoteStatus)payload).getNode().toString();
            // A missing key starts at zero: a node at 2 moves to 3, and a new node goes to 1.
            this.getCounts().put(node, BoxesRunTime.boxToLong(BoxesRunTime.unboxToLong(this.getCounts().get(node).getOrElse(new RemoteStatusZero(this))) + 1L));
            unit = UnitValue.UNIT;
        }
        else if(payload instanceof RemotingLifecycle) {
            String actor = ((RemotingLifecycle)payload).getActor().toString();
            this.getCounts().put(actor, BoxesRunTime.boxToLong(BoxesRunTime.unboxToLong(this.getCounts().get(actor).getOrElse(new RemotingLifecycleZero(this))) + 1L));
            unit = UnitValue.UNIT;
        }
        else {
            // Other payloads leave the counts unchanged.
            unit = UnitValue.UNIT;
        }

    }

    public RemoteStatusStats buildSummary() {
        // Status, inbound, outbound and counters come from the summary given at construction; only
        // the metrics reflect collected events.
        return new RemoteStatusStats(this.summary.getStatus(), this.summary.getInbound(), this.summary.getOutbound(), new RemoteStatusStatsMetrics(this.getCounts().toMap(Codecs.MODULE$.conforms())), this.summary.getCounters());
    }

    @Override
    public Object value() {
        return this.buildSummary();
    }

    public RemoteEventCounter(RemoteStatusStats2 context, RemoteStatusStats summary) {
        this.summary = summary;
        if(context == null) {
            throw new NullPointerException();
        }
        else {
            this.context = context;
            this.counts = (StoreMap) StoreMaps.MODULE$.forKey(AnalyzeExtensionKey.MODULE$);
            // start from the counts already held by the summary
            this.getCounts().attach(summary.getMetrics().getStats().toSeq());
        }
    }
}
