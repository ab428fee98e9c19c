package unnamed;

import com.typesafe.atmos.trace.RemoteStatus;
import com.typesafe.atmos.trace.RemotingLifecycle;

public class RemoteEventCounter implements EventCollector {
    private final RemoteStatusStats summary;
    private final CountMap counts;
    public final RemoteStatusStats2 context;

    public CountMap getCounts() { return this.counts; }

    /**
     * Counts RemoteStatus events per node and RemotingLifecycle events per actor in one map, so
     * equal strings share a counter. Other payloads are ignored.
     */
    @Override
    public void collect(NodeRecord record) {
        EventPayload payload = record.payload();
        UnitValue unit;
        if(payload instanceof RemoteStatus) {
            String node = ((RemoteStatus)payload).getNode().toString();
            // A missing key reads as zero, so the first event stores 1.
            this.getCounts().put(node, BoxesRunTime.boxToLong(BoxesRunTime.unboxToLong(this.getCounts().getOrElse(node, new RemoteStatusZero(this))) + 1L));
            unit = UnitValue.UNIT;
        }
        else if(payload instanceof RemotingLifecycle) {
            String actor = ((RemotingLifecycle)payload).getActor().toString();
            this.getCounts().put(actor, BoxesRunTime.boxToLong(BoxesRunTime.unboxToLong(this.getCounts().getOrElse(actor, new RemotingLifecycleZero(this))) + 1L));
            unit = UnitValue.UNIT;
        }
        else {
            unit = UnitValue.UNIT;
        }

    }

    /**
     * Copies every part of the starting summary except the metrics, which are replaced by the
     * current counts.
     */
    public RemoteStatusStats buildSummary() {
        return new RemoteStatusStats(this.summary.getStatus(), this.summary.getInbound(), this.summary.getOutbound(), new RemoteStatusStatsMetrics(this.getCounts().toMap(Codecs.MODULE$.conforms())), this.summary.getCounters());
    }

    @Override
    public Object result() {
        return this.buildSummary();
    }

    /**
     * A null context throws NullPointerException. The summary must not be null, because its
     * metrics are read.
     */
    public RemoteEventCounter(RemoteStatusStats2 context, RemoteStatusStats summary) {
        this.summary = summary;
        if(context == null) {
            throw new NullPointerException();
        }
        else {
            this.context = context;
            this.counts = (CountMap) CountMapRegistry.MODULE$.create(AnalyzeExtensionKey.MODULE$);
            // start from the counts already held by the summary
            this.getCounts().putAll((FlowTransform)summary.getMetrics().getValues());
        }
    }
}
