package unnamed;

import akka.event.LoggingAdapter;

import com.typesafe.atmos.trace.ActionInvoked;
import com.typesafe.atmos.trace.ActorAnnotation;
import com.typesafe.atmos.trace.ActorInfo;
import com.typesafe.atmos.trace.SysMsgAnnotation;

/**
 * Analyzer state for one actor cell. Most behaviour is delegated to static support classes that
 * receive this instance. The class itself keeps the state fields and defines the key and record
 * shapes.
 */
public class ActorCellState implements ActivityAnalyzer, GroupByStrategy {
    private ActorRef cachedRef;
    private String actorName;
    public final StatsAccessor recorder;
    private final Sink annotationSource;
    private final FilterConfig infoProvider;
    private final Flow timeSource;
    private final StoreTarget cellAdapter;
    private long lastTimestamp;
    private DispatcherRef actorSystemRef;
    private long sendCount;
    private long receiveCount;
    private boolean terminated;
    private boolean suspended;
    private Tag primaryTag;
    private Tag secondaryTag;
    private Tag tertiaryTag;
    private int stashSize;
    private Tag parentTag;
    private FilterState mailboxRef;
    private boolean tracing;
    private LoggingAdapter log;
    private ActorRef self;
    private ActorContextRef context;
    /**
     * Bit value 1 marks actorName ready and bit value 2 marks cachedRef ready. Both bits are set
     * only inside synchronized(this), so the two |= updates cannot overwrite each other's bit.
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
    public final ActorRef self() {
        return this.self;
    }

    @Override
    public ActorContextRef context() {
        return this.context;
    }

    @Override
    public void setLog(final LoggingAdapter value) {
        this.log = value;
    }

    @Override
    public LoggingAdapter log() {
        return this.log;
    }

    @Override
    public void reportAnalysis() {
        FilterSupport.reportAnalysis(this);
    }

    @Override
    public void flushAnalysis() {
        FilterSupport.flushAnalysis(this);
    }

    @Override
    public void recordIfEnabled(final Filter msg) {
        FilterSupport.recordIfEnabled(this, msg);
    }

    @Override
    public boolean shouldRecord(final Filter message) {
        return FilterSupport.shouldRecord(this, message);
    }

    @Override
    public void setTracing(final boolean value) {
        this.tracing = value;
    }

    @Override
    public boolean isTracing() {
        return this.tracing;
    }

    @Override
    public void setMailboxRef(final FilterState value) {
        this.mailboxRef = value;
    }

    @Override
    public FilterState getMailboxRef() {
        return this.mailboxRef;
    }

    @Override
    public void persistOrForward() {
        StatsStoreSupport.persistOrForward(this);
    }

    @Override
    public void advanceWindow(final long flushMillis) {
        StatsStoreSupport.advanceWindow(this, flushMillis);
    }

    @Override
    public void checkWindowExpired() {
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
    public long currentTime() {
        return StatsStoreSupport.currentTimeMillisOf(this);
    }

    @Override
    public void flushStats() {
        StatsStoreSupport.flushStats(this);
    }

    @Override
    public void resetStats() {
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
    public AnalysisContext stats() {
        return StatsStoreSupport.statsOf(this);
    }

    @Override
    public void setParentTag(final Tag value) {
        this.parentTag = value;
    }

    @Override
    public void setTertiaryTag(final Tag value) {
        this.tertiaryTag = value;
    }

    @Override
    public void setSecondaryTag(final Tag value) {
        this.secondaryTag = value;
    }

    @Override
    public void setPrimaryTag(final Tag value) {
        this.primaryTag = value;
    }

    @Override
    public void setSuspended(final boolean value) {
        this.suspended = value;
    }

    @Override
    public void setTerminated(final boolean value) {
        this.terminated = value;
    }

    @Override
    public void setReceiveCount(final long value) {
        this.receiveCount = value;
    }

    @Override
    public void setSendCount(final long value) {
        this.sendCount = value;
    }

    @Override
    public void setActorSystemRef(final DispatcherRef value) {
        this.actorSystemRef = value;
    }

    @Override
    public Tag getParentTag() {
        return this.parentTag;
    }

    @Override
    public void setStashSize(final int value) {
        this.stashSize = value;
    }

    @Override
    public int getStashSize() {
        return this.stashSize;
    }

    @Override
    public Tag getTertiaryTag() {
        return this.tertiaryTag;
    }

    @Override
    public Tag getSecondaryTag() {
        return this.secondaryTag;
    }

    @Override
    public Tag getPrimaryTag() {
        return this.primaryTag;
    }

    @Override
    public boolean isSuspended() {
        return this.suspended;
    }

    @Override
    public boolean isTerminated() {
        return this.terminated;
    }

    @Override
    public long getReceiveCount() {
        return this.receiveCount;
    }

    @Override
    public long getSendCount() {
        return this.sendCount;
    }

    @Override
    public DispatcherRef getActorSystemRef() {
        return this.actorSystemRef;
    }

    @Override
    public void setLastTimestamp(final long value) {
        this.lastTimestamp = value;
    }

    @Override
    public long getLastTimestamp() {
        return this.lastTimestamp;
    }

    // Lazily computed once; bit 1 of lazyFlags marks it as initialized.
    private String computeActorName() {
        synchronized (this) {
            if ((byte) (this.lazyFlags & (byte) 1) == (byte) 0) {
                this.actorName = AnalyzerHelper.nameOf(this);
                // The flag is set only after the field is written. Because lazyFlags is volatile,
                // a caller that sees the bit on the fast path also sees the name.
                this.lazyFlags |= 1;
            }
            UnitValue unit = UnitValue.UNIT;
        }
        return this.actorName;
    }

    @Override
    public String actorName() {
        // This is a fast path without locking. When the bit is clear, computeActorName checks it
        // again under the lock, so concurrent first calls compute the name only once.
        return (byte) (this.lazyFlags & 1) == 0 ? this.computeActorName() : this.actorName;
    }

    // Lazily computed once; bit 2 of lazyFlags marks it as initialized.
    private ActorRef computeStoreWorker() {
        synchronized (this) {
            if ((byte) (this.lazyFlags & 2) == 0) {
                this.cachedRef = StatsStoreSupport.createStatsStoreWorker(this);
                // As in computeActorName, the flag follows the write, so at most one store worker
                // is created.
                this.lazyFlags |= 2;
            }
            UnitValue unit = UnitValue.UNIT;
        }
        return this.cachedRef;
    }

    @Override
    public ActorRef storeWorker() {
        // Same double-checked read as actorName(), using bit value 2.
        return (byte) (this.lazyFlags & 2) == 0 ? this.computeStoreWorker() : this.cachedRef;
    }

    @Override
    public PartialFunction receive() {
        return AnalyzerHelper.batchHandlerOf(this);
    }

    @Override
    public void processBatch(final KindSeq batch) {
        AnalyzerHelper.processBatch(this, batch);
    }

    /**
     * A new record starts from the pair's key and level, with default metrics and time stats.
     * recordFor reaches this through a cast, so any other record type throws ClassCastException.
     */
    public MetadataStats toRecord(final GroupByPair key) {
        return new MetadataStats(key.getKey(), key.getLevel(), MetadataStatsFactory.MODULE$.defaultMetrics(), MetadataStatsFactory.MODULE$.defaultTimeStats());
    }

    @Override
    public Sink annotationSource() {
        return this.annotationSource;
    }

    @Override
    public FilterConfig infoProvider() {
        return this.infoProvider;
    }

    @Override
    public Flow timeSource() {
        return this.timeSource;
    }

    @Override
    public String statsName() {
        return "MetadataStats";
    }

    @Override
    public StoreTarget storeTarget() {
        return this.cellAdapter;
    }

    public ActorMetricsBuilder newBuilder(final MetadataStats record) {
        return new ActorMetricsBuilder(this, record);
    }

    /**
     * keyFor passes its arguments through unchanged. The callers' argument order alone decides
     * which scope position holds which level.
     */
    public GroupByPair buildKey(final TimeRange query, final Flow first, final Flow second, final Flow third, final Flow fourth, final Flow fifth, final Flow sixth, final Flow seventh) {
        return new GroupByPair(query, ScopeCompanion.MODULE$.create(first, second, third, fourth, fifth, sixth, seventh));
    }

    /**
     * Sinks are built for the item's own timestamp. Only the first label is filled; the name set
     * is empty and every other slot is EmptyFlow.
     */
    public KindSeq annotateSysMsg(final NodeRecord item, final InvokedEvent info) {
        return wrapWithTrace(analyzerSinks(item.timestamp()), EmptyFlow.MODULE$, CollectionDefaults.MODULE$.sets().empty(), new KindWrapper(item.firstLabel()), EmptyFlow.MODULE$, EmptyFlow.MODULE$, EmptyFlow.MODULE$, EmptyFlow.MODULE$);
    }

    /**
     * Compared with annotateSysMsg, this also passes the info's e() as the name set, its b(), and
     * the item's second label.
     */
    public KindSeq annotateActorInfo(final NodeRecord item, final ActorInfo info) {
        return wrapWithTrace(analyzerSinks(item.timestamp()), EmptyFlow.MODULE$, info.e(), new KindWrapper(item.firstLabel()), info.b(), new KindWrapper(item.secondLabel()), EmptyFlow.MODULE$, EmptyFlow.MODULE$);
    }

    @Override
    public KindSeq annotationsFor(final NodeRecord item) {
        EventPayload payload = item.payload();
        Object result;
        // ActorAnnotation and SysMsgAnnotation are handled alike, through annotateActorInfo, while
        // ActionInvoked goes to annotateSysMsg. Any other payload yields the empty collection and
        // adds no annotations.
        if (payload instanceof ActorAnnotation) {
            ActorAnnotation a = (ActorAnnotation) payload;
            result = this.annotateActorInfo(item, a.a());
        } else if (payload instanceof SysMsgAnnotation) {
            SysMsgAnnotation a = (SysMsgAnnotation) payload;
            result = this.annotateActorInfo(item, a.a());
        } else if (payload instanceof ActionInvoked) {
            ActionInvoked a = (ActionInvoked) payload;
            result = this.annotateSysMsg(item, a.a());
        } else {
            result = CollectionsFactory.MODULE$.empty();
        }
        return (KindSeq) result;
    }

    @Override
    public boolean isLocalEvent(final NodeRecord item) {
        EventPayload payload = item.payload();
        boolean result;
        // This checks the same three payload kinds as annotationsFor. Either annotation kind is
        // local only when its info's c() is false. ActionInvoked is always local, and any other
        // payload never is.
        if (payload instanceof ActorAnnotation) {
            ActorAnnotation a = (ActorAnnotation) payload;
            result = !a.a().c();
        } else if (payload instanceof SysMsgAnnotation) {
            SysMsgAnnotation a = (SysMsgAnnotation) payload;
            result = !a.a().c();
        } else if (payload instanceof ActionInvoked) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public Object recordFor(final Object record) {
        return this.toRecord((GroupByPair) record);
    }

    @Override
    public Object keyFor(final TimeRange query, final Flow first, final Flow second, final Flow third, final Flow fourth, final Flow fifth, final Flow sixth, final Flow seventh) {
        return this.buildKey(query, first, second, third, fourth, fifth, sixth, seventh);
    }

    @Override
    public StoredValue builderFor(final Object record) {
        // The record must be a MetadataStats. Each call creates a new builder seeded from that
        // record.
        return this.newBuilder((MetadataStats) record);
    }

    @Override
    public boolean flushIfNeeded(final NodeRecord item) {
        return StatsFlushGuard.flushIfNeeded(this, item);
    }

    @Override
    public Flow firstKey(final NodeRecord item) {
        return TraceKeySupport.firstKey(this, item);
    }

    @Override
    public boolean acceptsActor(final ActorInfo info) {
        return TraceKeySupport.acceptsActor(this, info);
    }

    @Override
    public boolean accepts(final NodeRecord item) {
        return TraceKeySupport.accepts(this, item);
    }

    @Override
    public Flow secondKey(final NodeRecord item) {
        return TraceKeySupport.secondKey(this, item);
    }

    public KindSeq wrapWithTrace(final KindSeq sinks, final Flow first, final DispatcherRef names, final Flow second, final Flow third, final Flow fourth, final Flow fifth, final Flow sixth) {
        return PairedStatsBuilder.wrapWithTrace(this, sinks, first, names, second, third, fourth, fifth, sixth);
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
                          final Sink annotationSource,
                          final FilterConfig infoProvider,
                          final Flow timeSource) {
        this.recorder = recorder;
        this.annotationSource = annotationSource;
        this.infoProvider = infoProvider;
        this.timeSource = timeSource;
        // The four fields above are assigned first so they are already set when the helpers below
        // receive this. cellAdapter is assigned last, so storeTarget() returns null while these
        // helpers run.
        ActorCells.initialize(this);
        LoggingSupport.initLogging(this);
        FilterSupport.initAnalysis(this);
        StatsStoreSupport.initStatsSettings(this);
        AnalyzerHelper.noOp(this);
        TraceKeySupport.init(this);
        StatsFlushGuard.initFlushGuard(this);
        PairedStatsBuilder.noop(this);
        this.cellAdapter = new CellMessageSender(this);
    }
}
