/*
 * Accumulates metadata for one MetadataStats record. The constructor copies seven sets from the
 * record's metrics, collect folds each trace event into them, and buildStats (also returned by
 * value) creates a new MetadataStats from the grown sets. The original record's size, time and
 * extra stats carry over unchanged. Actor and system-message annotations add the node, the actor
 * system, dispatcher entries, the path and the tags. ActionInvoked events add a combined action
 * name and a category. A new record is built rather than changing the given one.
 */
package unnamed;

import com.typesafe.atmos.trace.ActionInvoked;
import com.typesafe.atmos.trace.ActorAnnotation;
import com.typesafe.atmos.trace.ActorInfo;
import com.typesafe.atmos.trace.SysMsgAnnotation;

public class ActorMetricsBuilder implements EventCollector {
    /**
     * The owning cell, set once in the constructor and never null.
     */
    public final ActorCellState cell;

    public DispatcherRef getActorName() {
        return this.actorName;
    }

    public void setActorName(final DispatcherRef value) {
        this.actorName = value;
    }

    public DispatcherRef getActorPath() {
        return this.actorPath;
    }

    public void setActorPath(final DispatcherRef value) {
        this.actorPath = value;
    }

    public DispatcherRef getActorClass() {
        return this.actorClass;
    }

    public void setActorClass(final DispatcherRef value) {
        this.actorClass = value;
    }

    public DispatcherRef getActorAddress() {
        return this.actorAddress;
    }

    public void setActorAddress(final DispatcherRef value) {
        this.actorAddress = value;
    }

    public DispatcherRef getSysMsgName() {
        return this.sysMsgName;
    }

    public void setSysMsgName(final DispatcherRef value) {
        this.sysMsgName = value;
    }

    public DispatcherRef getSysMsgType() {
        return this.sysMsgType;
    }

    public void setSysMsgType(final DispatcherRef value) {
        this.sysMsgType = value;
    }

    public DispatcherRef getSysMsgSender() {
        return this.sysMsgSender;
    }

    public void setSysMsgSender(final DispatcherRef value) {
        this.sysMsgSender = value;
    }

    @Override
    public void collect(final NodeRecord item) {
        EventPayload payload = item.payload();
        Object result;
        // Payload types other than these three leave every set unchanged.
        if (payload instanceof ActorAnnotation) {
            ActorAnnotation a = (ActorAnnotation) payload;
            this.recordActorInfo(item, a.getActor());
            result = UnitValue.UNIT;
        } else if (payload instanceof SysMsgAnnotation) {
            SysMsgAnnotation a = (SysMsgAnnotation) payload;
            this.recordActorInfo(item, a.getActor());
            result = UnitValue.UNIT;
        } else if (payload instanceof ActionInvoked) {
            ActionInvoked a = (ActionInvoked) payload;
            this.recordSysMsg(item, a.getInvocation());
            result = UnitValue.UNIT;
        } else {
            result = UnitValue.UNIT;
        }
    }

    public MetadataStats buildStats() {
        final TimeRange sizeStats = this.metrics.getSizeStats();
        final Scope timeStats = this.metrics.getTimeStats();
        final DispatcherRef v1 = this.getActorName();
        final DispatcherRef v2 = this.getActorPath();
        final DispatcherRef v3 = this.getActorClass();
        final DispatcherRef v4 = this.getActorAddress();
        final DispatcherRef v5 = this.getSysMsgName();
        final DispatcherRef v6 = this.getSysMsgType();
        final DispatcherRef v7 = this.getSysMsgSender();
        // Positions 1, 3, 7 and 9 of MetadataStatsMetrics take factory defaults; the collected
        // sets go into positions 2, 4, 5, 6, 8, 10 and 11 in the order of the call below.
        final DispatcherRef defaultFirst = (DispatcherRef) MetadataStatsMetricsFactory.MODULE$.defaultSizeMin();
        final Flow defaultThird = MetadataStatsMetricsFactory.MODULE$.defaultSizeHistogram();
        final Flow defaultSeventh = MetadataStatsMetricsFactory.MODULE$.defaultTimeHistogram();
        final Flow defaultNinth = MetadataStatsMetricsFactory.MODULE$.defaultMetricHistogram();
        // Only the metadata sets reflect collected events; the size, time and extra stats are
        // taken from the original record.
        return new MetadataStats(sizeStats, timeStats, new MetadataStatsMetrics(defaultFirst, v4, defaultThird, v5, v1, v2, defaultSeventh, v3, defaultNinth, v6, v7), this.metrics.getExtraStats());
    }

    @Override
    public Object value() {
        return this.buildStats();
    }

    private void recordActorInfo(final NodeRecord item, final ActorInfo info) {
        // Each plus yields a value that replaces the field, so state grows with every event this
        // method handles.
        this.setActorName((DispatcherRef) this.getActorName().plus(item.getNode()));
        this.setActorPath((DispatcherRef) this.getActorPath().plus(item.getActorSystem()));
        // Each dispatcher entry is handed to KeyAppendHandler, which adds it to actorClass.
        info.getDispatcher().forEach(new KeyAppendHandler(this));
        this.setActorAddress((DispatcherRef) this.getActorAddress().plus(info.getPath()));
        this.setSysMsgName((DispatcherRef) this.getSysMsgName().plusAll(info.getTags()));
    }

    private void recordSysMsg(final NodeRecord item, final ActionInvocationInfo info) {
        // Example: action name save with action group db adds the entry "save.db".
        this.setSysMsgSender((DispatcherRef) this.getSysMsgSender().plus(new MessageBuilder().append(info.getActionName()).append(".").append(info.getActionGroup()).toString()));
        this.setSysMsgType((DispatcherRef) this.getSysMsgType().plus(info.getActionCategory()));
    }

    public ActorMetricsBuilder(final ActorCellState outer, final MetadataStats record) {
        super();
        this.metrics = record;
        if (outer == null) {
            throw new NullPointerException();
        }
        this.cell = outer;
        // Because the builder starts from the record's own sets, collected entries add to what the
        // record already had.
        this.actorName = record.getMetrics().actorName();
        this.actorPath = record.getMetrics().actorPath();
        this.actorClass = record.getMetrics().actorClass();
        this.actorAddress = record.getMetrics().actorAddress();
        this.sysMsgName = record.getMetrics().sysMsgName();
        this.sysMsgType = record.getMetrics().sysMsgType();
        this.sysMsgSender = record.getMetrics().sysMsgSender();
    }

    private final MetadataStats metrics;
    /**
     * By what the code stores: actorName collects nodes, actorPath actor systems, actorClass
     * dispatcher entries, actorAddress paths, sysMsgName tags, sysMsgSender "name.group" strings,
     * and sysMsgType action categories.
     */
    private DispatcherRef actorName;
    private DispatcherRef actorPath;
    private DispatcherRef actorClass;
    private DispatcherRef actorAddress;
    private DispatcherRef sysMsgName;
    private DispatcherRef sysMsgType;
    private DispatcherRef sysMsgSender;
}
