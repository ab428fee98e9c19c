/*
 * Holds the per-instance state of a stats analyzer that is also an actor and a group-by strategy.
 * Nearly all lifecycle, analysis, stats-store, tracing and pairing behaviour is delegated to
 * static helper classes that receive this instance and reach its fields through the getters and
 * setters below. Trace records are filtered by matchesEvent, and statsFor turns ActorAnnotation,
 * SysMsgAnnotation and ActionInvoked payloads into stat sequences through wrapWithTrace. Grouping
 * keys come from buildKey or combine. toRecord or keyFor turns each key into a default
 * MetadataStats, and lookup or newBuilder wraps that record in an ActorMetricsBuilder. The name
 * and the stats-store worker are computed lazily under a lock, with bits in lazyFlags marking
 * which ones are ready.
 */
package unnamed;

import akka.event.LoggingAdapter;

import com.typesafe.atmos.trace.ActionInvoked;
import com.typesafe.atmos.trace.ActorAnnotation;
import com.typesafe.atmos.trace.ActorInfo;
import com.typesafe.atmos.trace.SysMsgAnnotation;

public class ActorCellState implements ActivityAnalyzer, GroupByStrategy {
    /**
     * Stats-store worker created on the first getScheduler call; read it only after bit 2 of
     * lazyFlags is set.
     */
    private ActorRef cachedRef;
    /**
     * Name computed by AnalyzerHelper on the first name call; valid only once bit 1 of lazyFlags
     * is set.
     */
    private String actorName;
    /**
     * Public so CellMessageSender can attach folders through it and fetch stored stats from it.
     */
    public final StatsAccessor recorder;
    private final TraceStore annotationSource;
    private final DuplicateStore infoProvider;
    private final Flow timeSource;
    private final StoreTarget cellAdapter;
    private long lastTimestamp;
    private DispatcherRef actorSystemRef;
    /**
     * Backs getCount and setCount, while receiveCount backs getTotal and setTotal, so helpers see
     * these counters only under those accessor names.
     */
    private long sendCount;
    private long receiveCount;
    /**
     * Backs isOpen and setOpen; suspended below backs isClosed and setClosed.
     */
    private boolean terminated;
    private boolean suspended;
    /**
     * The primary, secondary and tertiary tags and parentTag back getPrimary, getSecondary,
     * getTertiary and getCache respectively.
     */
    private StoreMap primaryTag;
    private StoreMap secondaryTag;
    private StoreMap tertiaryTag;
    private int stashSize;
    private StoreMap parentTag;
    /**
     * Backs getAnalysis and setAnalysis; tracing backs isAnalysisEnabled and setAnalysisEnabled.
     */
    private FilterState mailboxRef;
    private boolean tracing;
    private LoggingAdapter log;
    private ActorRef self;
    private ActorContextRef context;
    /**
     * Volatile so that the unlocked reads in name and getScheduler see a bit only after the
     * matching field was written inside the lock; value 1 guards actorName and value 2 guards
     * cachedRef.
     */
    private volatile byte lazyFlags;

    @Override
    public final ActorRef getSender() {
        return ActorCells.getSender(this);
    }

    @Override
    public SupervisorStrategy supervisorStrategy() {
        return ActorCells.supervisorStrategy(this);
    }

    @Override
    public void preStart() {
        ActorCells.preStart(this);
    }

    @Override
    public void postStop() {
        ActorCells.postStop(this);
    }

    @Override
    public void preRestart(final Throwable cause, final Flow object) {
        ActorCells.preRestart(this, cause, object);
    }

    @Override
    public void postRestart(final Throwable cause) {
        ActorCells.postRestart(this, cause);
    }

    @Override
    public void unhandled(final Object message) {
        ActorCells.unhandled(this, message);
    }

    @Override
    public final void setSelf(final ActorRef value) {
        this.self = value;
    }

    @Override
    public void setContext(final ActorContextRef value) {
        this.context = value;
    }

    @Override
    public final ActorRef getSelf() {
        return this.self;
    }

    @Override
    public ActorContextRef getContext() {
        return this.context;
    }

    @Override
    public void setLog(final LoggingAdapter value) {
        this.log = value;
    }

    @Override
    public LoggingAdapter getLog() {
        return this.log;
    }

    @Override
    public void reportAnalysis() {
        AnalysisSupport.reportAnalysis(this);
    }

    @Override
    public void flushAnalysis() {
        AnalysisSupport.flushAnalysis(this);
    }

    @Override
    public void record(final Filter msg) {
        AnalysisSupport.recordIfEnabled(this, msg);
    }

    @Override
    public boolean isRecorded(final Filter message) {
        return AnalysisSupport.isRecorded(this, message);
    }

    @Override
    public void setAnalysisEnabled(final boolean value) {
        this.tracing = value;
    }

    @Override
    public boolean isAnalysisEnabled() {
        return this.tracing;
    }

    @Override
    public void setAnalysis(final FilterState value) {
        this.mailboxRef = value;
    }

    @Override
    public FilterState getAnalysis() {
        return this.mailboxRef;
    }

    @Override
    public void stop() {
        StatsStoreSupport.persistOrForward(this);
    }

    @Override
    public void advanceWindow(final long flushMillis) {
        StatsStoreSupport.advanceWindow(this, flushMillis);
    }

    @Override
    public void close() {
        StatsStoreSupport.checkWindowExpired(this);
    }

    public KindSeq analyzerSinks(final long now) {
        return StatsStoreSupport.buildAnalyzerSinks(this, now);
    }

    @Override
    public StoredValue spanStatsFor(final Object spanKey) {
        return StatsStoreSupport.spanStatsFor(this, spanKey);
    }

    @Override
    public Object lookupSpanState(final Object spanKey) {
        return StatsStoreSupport.lookupSpanState(this, spanKey);
    }

    @Override
    public Object lookupSpanKey(final Object spanKey) {
        return StatsStoreSupport.lookupSpanKey(this, spanKey);
    }

    @Override
    public long getLastUpdate() {
        return StatsStoreSupport.currentTimeMillisOf(this);
    }

    @Override
    public void reset() {
        StatsStoreSupport.flushStats(this);
    }

    @Override
    public void flush() {
        StatsStoreSupport.resetStats(this);
    }

    @Override
    public void recordSpan(final Object spanKey, final long spanTimestamp) {
        StatsStoreSupport.recordSpan(this, spanKey, spanTimestamp);
    }

    @Override
    public void rollWindow(final long now) {
        StatsStoreSupport.rollWindow(this, now);
    }

    @Override
    public BaseActor getSettings() {
        return StatsStoreSupport.statsOf(this);
    }

    @Override
    public void setCache(final StoreMap value) {
        this.parentTag = value;
    }

    @Override
    public void setTertiary(final StoreMap value) {
        this.tertiaryTag = value;
    }

    @Override
    public void setSecondary(final StoreMap value) {
        this.secondaryTag = value;
    }

    @Override
    public void setPrimary(final StoreMap value) {
        this.primaryTag = value;
    }

    @Override
    public void setClosed(final boolean value) {
        this.suspended = value;
    }

    @Override
    public void setOpen(final boolean value) {
        this.terminated = value;
    }

    @Override
    public void setTotal(final long value) {
        this.receiveCount = value;
    }

    @Override
    public void setCount(final long value) {
        this.sendCount = value;
    }

    @Override
    public void setKey(final DispatcherRef value) {
        this.actorSystemRef = value;
    }

    @Override
    public StoreMap getCache() {
        return this.parentTag;
    }

    @Override
    public void setSize(final int value) {
        this.stashSize = value;
    }

    @Override
    public int getSize() {
        return this.stashSize;
    }

    @Override
    public StoreMap getTertiary() {
        return this.tertiaryTag;
    }

    @Override
    public StoreMap getSecondary() {
        return this.secondaryTag;
    }

    @Override
    public StoreMap getPrimary() {
        return this.primaryTag;
    }

    @Override
    public boolean isClosed() {
        return this.suspended;
    }

    @Override
    public boolean isOpen() {
        return this.terminated;
    }

    @Override
    public long getTotal() {
        return this.receiveCount;
    }

    @Override
    public long getCount() {
        return this.sendCount;
    }

    @Override
    public DispatcherRef getCurrentKey() {
        return this.actorSystemRef;
    }

    @Override
    public void setTimestamp(final long value) {
        this.lastTimestamp = value;
    }

    @Override
    public long getTimestamp() {
        return this.lastTimestamp;
    }

    // Lazily computed once; bit 1 of lazyFlags marks it as initialized.
    private String computeActorName() {
        // Locks on this instance, the same monitor computeStoreWorker uses, so the two lazy values
        // are never initialized at the same time.
        synchronized (this) {
            // Checked again under the lock because another thread may have set the bit after name
            // saw it clear; without this check the name would be computed twice.
            if ((byte) (this.lazyFlags & (byte) 1) == (byte) 0) {
                this.actorName = AnalyzerHelper.nameOf(this);
                // The bit is set only after actorName is assigned, so any reader that sees the bit
                // also finds the value in place.
                this.lazyFlags |= 1;
            }
            UnitValue unit = UnitValue.UNIT;
        }
        return this.actorName;
    }

    @Override
    public String name() {
        // Fast path without locking. For example, lazyFlags equal to 3 means both lazy values
        // exist, and this returns actorName directly.
        return (byte) (this.lazyFlags & 1) == 0 ? this.computeActorName() : this.actorName;
    }

    // Lazily computed once; bit 2 of lazyFlags marks it as initialized.
    private ActorRef computeStoreWorker() {
        synchronized (this) {
            // Uses the same double check as the name, keyed on bit value 2, so at most one worker
            // is created for each instance.
            if ((byte) (this.lazyFlags & 2) == 0) {
                this.cachedRef = StatsStoreSupport.createStatsStoreWorker(this);
                this.lazyFlags |= 2;
            }
            UnitValue unit = UnitValue.UNIT;
        }
        return this.cachedRef;
    }

    @Override
    public ActorRef getScheduler() {
        // Returns the stats-store worker, creating it on first access.
        return (byte) (this.lazyFlags & 2) == 0 ? this.computeStoreWorker() : this.cachedRef;
    }

    @Override
    public PartialFunction receive() {
        return AnalyzerHelper.batchHandlerOf(this);
    }

    @Override
    public void consumeTrace(final KindSeq batch) {
        AnalyzerHelper.processBatch(this, batch);
    }

    public MetadataStats toRecord(final GroupByPair key) {
        // Each new group starts as a default record: key and level come from the GroupByPair, and
        // metrics and time stats come from the factory defaults.
        return new MetadataStats(key.getKey(), key.getLevel(), MetadataStatsFactory.MODULE$.defaultMetrics(), MetadataStatsFactory.MODULE$.defaultTimeStats());
    }

    @Override
    public TraceStore getMetrics() {
        return this.annotationSource;
    }

    @Override
    public DuplicateStore getStatsSink() {
        return this.infoProvider;
    }

    @Override
    public Flow getDispatcher() {
        return this.timeSource;
    }

    @Override
    public String getName() {
        return "MetadataStats";
    }

    @Override
    public StoreTarget getFactory() {
        return this.cellAdapter;
    }

    public ActorMetricsBuilder newBuilder(final MetadataStats record) {
        return new ActorMetricsBuilder(this, record);
    }

    public GroupByPair buildKey(final TimeRange query, final Flow first, final Flow second, final Flow third, final Flow fourth, final Flow fifth, final Flow sixth, final Flow seventh) {
        // combine forwards here; the seven flows become one Scope, which is paired with the query
        // time range.
        return new GroupByPair(query, ScopeCompanion.MODULE$.create(first, second, third, fourth, fifth, sixth, seventh));
    }

    public KindSeq annotateSysMsg(final NodeRecord item, final ActionInvocationInfo info) {
        // Only the node is filled in; the tag set is empty and every other flow slot is EmptyFlow.
        return wrapWithTrace(analyzerSinks(item.timestamp()), EmptyFlow.MODULE$, Predef.MODULE$.setFactory().empty(), new KindWrapper(item.getNode()), EmptyFlow.MODULE$, EmptyFlow.MODULE$, EmptyFlow.MODULE$, EmptyFlow.MODULE$);
    }

    public KindSeq annotateActorInfo(final NodeRecord item, final ActorInfo info) {
        // Uses sinks for the record's timestamp and fills the tag, node, dispatcher and
        // actor-system slots, leaving the first, fifth and sixth flow slots empty.
        return wrapWithTrace(analyzerSinks(item.timestamp()), EmptyFlow.MODULE$, info.getTags(), new KindWrapper(item.getNode()), info.getDispatcher(), new KindWrapper(item.getActorSystem()), EmptyFlow.MODULE$, EmptyFlow.MODULE$);
    }

    @Override
    public KindSeq statsFor(final NodeRecord item) {
        // Both annotation kinds read their ActorInfo the same way. ActionInvoked goes through
        // annotateSysMsg, and any other payload yields an empty sequence.
        EventPayload payload = item.payload();
        Object result;
        if (payload instanceof ActorAnnotation) {
            ActorAnnotation a = (ActorAnnotation) payload;
            result = this.annotateActorInfo(item, a.getActor());
        } else if (payload instanceof SysMsgAnnotation) {
            SysMsgAnnotation a = (SysMsgAnnotation) payload;
            result = this.annotateActorInfo(item, a.getActor());
        } else if (payload instanceof ActionInvoked) {
            ActionInvoked a = (ActionInvoked) payload;
            result = this.annotateSysMsg(item, a.getInvocation());
        } else {
            result = CollectionsFactory.MODULE$.empty();
        }
        return (KindSeq) result;
    }

    @Override
    public boolean matchesEvent(final NodeRecord item) {
        EventPayload payload = item.payload();
        boolean result;
        if (payload instanceof ActorAnnotation) {
            ActorAnnotation a = (ActorAnnotation) payload;
            result = !a.getActor().isRemote();
        } else if (payload instanceof SysMsgAnnotation) {
            SysMsgAnnotation a = (SysMsgAnnotation) payload;
            result = !a.getActor().isRemote();
        } else if (payload instanceof ActionInvoked) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public Object keyFor(final Object record) {
        // The argument must be a GroupByPair; any other type throws ClassCastException at the
        // cast.
        return this.toRecord((GroupByPair) record);
    }

    @Override
    public Object combine(final TimeRange query, final Flow first, final Flow second, final Flow third, final Flow fourth, final Flow fifth, final Flow sixth, final Flow seventh) {
        return this.buildKey(query, first, second, third, fourth, fifth, sixth, seventh);
    }

    @Override
    public StoredValue lookup(final Object record) {
        // Expects a MetadataStats, such as one from keyFor, and returns a builder that produces a
        // new record from it.
        return this.newBuilder((MetadataStats) record);
    }

    @Override
    public boolean acceptEvent(final NodeRecord item) {
        return StatsFlushGuard.flushIfNeeded(this, item);
    }

    @Override
    public Flow startTrace(final NodeRecord item) {
        return TraceResolver.resolveTrace(this, item);
    }

    @Override
    public boolean isTracked(final ActorInfo info) {
        return TraceResolver.isTempActor(this, info);
    }

    @Override
    public boolean isTraced(final NodeRecord item) {
        return TraceResolver.isAskedTrace(this, item);
    }

    @Override
    public Flow endTrace(final NodeRecord item) {
        return TraceResolver.resolveTraceOrNone(this, item);
    }

    public KindSeq wrapWithTrace(final KindSeq sinks, final Flow first, final DispatcherRef names, final Flow second, final Flow third, final Flow fourth, final Flow fifth, final Flow sixth) {
        // Every slot is passed unchanged to PairedStatsBuilder, together with this instance.
        return PairedStatsBuilder.buildStats(this, sinks, first, names, second, third, fourth, fifth, sixth);
    }

    @Override
    public Flow emptyFirst() {
        return PairedStatsBuilder.emptyFirst(this);
    }

    @Override
    public Flow emptySecond() {
        return PairedStatsBuilder.emptySecond(this);
    }

    @Override
    public Flow emptyThird() {
        return PairedStatsBuilder.emptyThird(this);
    }

    @Override
    public Flow emptyFourth() {
        return PairedStatsBuilder.emptyFourth(this);
    }

    @Override
    public Flow emptyFifth() {
        return PairedStatsBuilder.emptyFifth(this);
    }

    public ActorCellState(final StatsAccessor recorder,
                          final TraceStore annotationSource,
                          final DuplicateStore infoProvider,
                          final Flow timeSource) {
        // The four injected collaborators are stored before any helper initializer runs;
        // cellAdapter, which refers back to this instance, is created last.
        this.recorder = recorder;
        this.annotationSource = annotationSource;
        this.infoProvider = infoProvider;
        this.timeSource = timeSource;
        ActorCells.initialize(this);
        LoggingSupport.initLogging(this);
        AnalysisSupport.initAnalysis(this);
        StatsStoreSupport.initStatsSettings(this);
        AnalyzerHelper.noOp(this);
        TraceResolver.noOp(this);
        StatsFlushGuard.initFlushGuard(this);
        PairedStatsBuilder.noop(this);
        this.cellAdapter = new CellMessageSender(this);
    }
}
