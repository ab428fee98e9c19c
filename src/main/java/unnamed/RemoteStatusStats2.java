/*
 * Analyzes trace events whose payload is a RemoteStatus or a RemotingLifecycle. For each accepted
 * event it produces four GroupByNode keys per time range of the event's timestamp. statsFor wraps
 * the event's node and actor system once, and a single RemoteStatusGroupTwo fills the list. keyFor
 * turns such a key into an empty RemoteStatusStats, and lookup wraps a RemoteStatusStats in a
 * RemoteEventCounter. Window, analysis, logging and lifecycle calls go to static helpers given
 * this instance, and the receiver made in the constructor sends folders and aggregation queries to
 * the owning AggregateStatsView.
 */
package unnamed;

import akka.event.LoggingAdapter;

import com.typesafe.atmos.trace.ActorInfo;
import com.typesafe.atmos.trace.RemoteStatus;
import com.typesafe.atmos.trace.RemotingLifecycle;

/**
 * Analyzer that records statistics of remote status and remoting lifecycle events.
 */
public class RemoteStatusStats2 implements ActivityAnalyzer {
    /**
     * Public because RemoteStatusReceiver reads it as owner.owner.
     */
    public final AggregateStatsView owner;
    /**
     * settings is returned by getMetrics, config by getStatsSink and tracker by getDispatcher.
     */
    private final TraceStore settings;
    private final DuplicateStore config;
    private final Flow tracker;
    /**
     * Set to "RemoteStatusStats" and returned by getName. This differs from the lazily computed
     * actorName that name() returns.
     */
    private final String name;
    private final StoreTarget receiver;
    /**
     * Created at most once, in groupByBuilderLazy. It is volatile so the unlocked null check in
     * getGroupByBuilder sees the builder published under the lock.
     */
    private volatile GroupByFactory groupByBuilder;
    /**
     * actorName and actorPath are written once, under the lock, and guarded by bits 1 and 2 of
     * initBits.
     */
    private String actorName;
    private ActorRef actorPath;
    private long lastTime;
    private DispatcherRef mailbox;
    /**
     * sentCount backs getCount/setCount, and receivedCount backs getTotal/setTotal.
     */
    private long sentCount;
    private long receivedCount;
    /**
     * enabled backs isOpen/setOpen, and active backs isClosed/setClosed.
     */
    private boolean enabled;
    private boolean active;
    /**
     * first, second, third and fourth back getPrimary, getSecondary, getTertiary and getCache with
     * their setters. depth backs getSize/setSize.
     */
    private StoreMap first;
    private StoreMap second;
    private StoreMap third;
    private int depth;
    private StoreMap fourth;
    /**
     * buffer backs getAnalysis/setAnalysis, and ready backs isAnalysisEnabled/setAnalysisEnabled.
     */
    private FilterState buffer;
    private boolean ready;
    private LoggingAdapter log;
    private ActorContextRef context;
    private ActorRef self;
    // lazy-initialization flags: 1 = actorName, 2 = actorPath
    private volatile byte initBits;

    /**
     * acceptEvent and the trace queries below add no logic; each hands this analyzer and its
     * argument to a static helper and returns the result unchanged.
     */
    @Override
    public boolean acceptEvent(NodeRecord ty) {
        return StatsFlushGuard.flushIfNeeded(this, ty);
    }

    @Override
    public Flow startTrace(NodeRecord ty) {
        return TraceResolver.resolveTrace(this, ty);
    }

    @Override
    public Flow endTrace(NodeRecord ty) {
        return TraceResolver.resolveTraceOrNone(this, ty);
    }

    @Override
    public boolean isTraced(NodeRecord ty) {
        return TraceResolver.isAskedTrace(this, ty);
    }

    @Override
    public boolean isTracked(ActorInfo pathActor) {
        return TraceResolver.isTempActor(this, pathActor);
    }

    /**
     * Reads initBits without the lock. Only while bit 1 is clear does it go through the
     * synchronized computeActorName.
     */
    @Override
    public String name() {
        return (initBits & 1) == 0 ? this.computeActorName() : actorName;
    }

    private String computeActorName() {
        synchronized (this) {
            // Checked again under the lock, so racing first callers compute the name once.
            if ((initBits & 1) == 0) {
                actorName = AnalyzerHelper.nameOf(this);
                // The cast back to byte is needed because | promotes to int. Only bits 1 and 2 are
                // used, so the cast loses nothing. The bit is set after actorName is assigned, so
                // a reader that sees it also sees the name.
                initBits = (byte) (initBits | 1);
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return actorName;
    }

    @Override
    public PartialFunction receive() {
        return AnalyzerHelper.batchHandlerOf(this);
    }

    @Override
    public void consumeTrace(KindSeq _dt) {
        AnalyzerHelper.processBatch(this, _dt);
    }

    @Override
    public ActorRef getScheduler() {
        // Same scheme on bit 2. The first caller stores what
        // StatsStoreSupport.createStatsStoreWorker returns, and later callers reuse that ActorRef.
        return (initBits & 2) == 0 ? this.computeScheduler() : actorPath;
    }

    private ActorRef computeScheduler() {
        synchronized (this) {
            if ((initBits & 2) == 0) {
                actorPath = StatsStoreSupport.createStatsStoreWorker(this);
                // Setting bit 2 leaves bit 1 as it was; for example, initBits 1 becomes 3.
                initBits = (byte) (initBits | 2);
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return actorPath;
    }

    @Override
    public long getTimestamp() {
        return this.lastTime;
    }

    @Override
    public void setTimestamp(long value) {
        this.lastTime = value;
    }

    @Override
    public DispatcherRef getCurrentKey() {
        return this.mailbox;
    }

    @Override
    public long getCount() {
        return this.sentCount;
    }

    @Override
    public long getTotal() {
        return this.receivedCount;
    }

    @Override
    public boolean isOpen() {
        return this.enabled;
    }

    @Override
    public boolean isClosed() {
        return this.active;
    }

    @Override
    public StoreMap getPrimary() {
        return this.first;
    }

    @Override
    public StoreMap getSecondary() {
        return this.second;
    }

    @Override
    public StoreMap getTertiary() {
        return this.third;
    }

    @Override
    public int getSize() {
        return this.depth;
    }

    @Override
    public void setSize(int value) {
        this.depth = value;
    }

    @Override
    public StoreMap getCache() {
        return this.fourth;
    }

    @Override
    public void setKey(DispatcherRef value) {
        this.mailbox = value;
    }

    @Override
    public void setCount(long value) {
        this.sentCount = value;
    }

    @Override
    public void setTotal(long value) {
        this.receivedCount = value;
    }

    @Override
    public void setOpen(boolean value) {
        this.enabled = value;
    }

    @Override
    public void setClosed(boolean value) {
        this.active = value;
    }

    @Override
    public void setPrimary(StoreMap value) {
        this.first = value;
    }

    @Override
    public void setSecondary(StoreMap value) {
        this.second = value;
    }

    @Override
    public void setTertiary(StoreMap value) {
        this.third = value;
    }

    @Override
    public void setCache(StoreMap value) {
        this.fourth = value;
    }

    @Override
    public BaseActor getSettings() {
        return StatsStoreSupport.statsOf(this);
    }

    /**
     * The window and stats-store operations all pass through StatsStoreSupport with this instance.
     * Only createTimer is called from within this class, by statsFor.
     */
    @Override
    public void rollWindow(long at) {
        StatsStoreSupport.rollWindow(this, at);
    }

    @Override
    public void recordSpan(Object duplicate, long stopAt) {
        StatsStoreSupport.recordSpan(this, duplicate, stopAt);
    }

    @Override
    public void flush() {
        StatsStoreSupport.resetStats(this);
    }

    @Override
    public void reset() {
        StatsStoreSupport.flushStats(this);
    }

    @Override
    public long getLastUpdate() {
        return StatsStoreSupport.currentTimeMillisOf(this);
    }

    @Override
    public Object lookupSpanKey(Object span) {
        return StatsStoreSupport.lookupSpanKey(this, span);
    }

    @Override
    public Object lookupSpanState(Object key) {
        return StatsStoreSupport.lookupSpanState(this, key);
    }

    @Override
    public StoredValue spanStatsFor(Object key) {
        return StatsStoreSupport.spanStatsFor(this, key);
    }

    /**
     * Not an interface override. It supplies the sequence whose elements RemoteStatusGroupTwo
     * casts to TimeRange.
     */
    public KindSeq createTimer(long time) {
        return StatsStoreSupport.buildAnalyzerSinks(this, time);
    }

    @Override
    public void close() {
        StatsStoreSupport.checkWindowExpired(this);
    }

    @Override
    public void advanceWindow(long time) {
        StatsStoreSupport.advanceWindow(this, time);
    }

    @Override
    public void stop() {
        StatsStoreSupport.persistOrForward(this);
    }

    @Override
    public FilterState getAnalysis() {
        return this.buffer;
    }

    @Override
    public boolean isAnalysisEnabled() {
        return this.ready;
    }

    @Override
    public void flushAnalysis() {
        AnalysisSupport.flushAnalysis(this);
    }

    @Override
    public void reportAnalysis() {
        AnalysisSupport.reportAnalysis(this);
    }

    @Override
    public void record(Filter analyzer) {
        AnalysisSupport.recordIfEnabled(this, analyzer);
    }

    @Override
    public boolean isRecorded(Filter analyzer) {
        return AnalysisSupport.isRecorded(this, analyzer);
    }

    @Override
    public void setAnalysis(FilterState value) {
        this.buffer = value;
    }

    @Override
    public void setAnalysisEnabled(boolean value) {
        this.ready = value;
    }

    @Override
    public LoggingAdapter getLog() {
        return this.log;
    }

    @Override
    public void setLog(LoggingAdapter value) {
        this.log = value;
    }

    @Override
    public ActorContextRef getContext() {
        return this.context;
    }

    /**
     * getSelf, setSelf and getSender are final, so subclasses cannot change how these references
     * are obtained.
     */
    @Override
    public final ActorRef getSelf() {
        return this.self;
    }

    @Override
    public void setContext(ActorContextRef value) {
        this.context = value;
    }

    @Override
    public final void setSelf(ActorRef value) {
        this.self = value;
    }

    /**
     * Not stored in a field; ActorCells computes it on each call.
     */
    @Override
    public final ActorRef getSender() {
        return ActorCells.getSender(this);
    }

    @Override
    public SupervisorStrategy supervisorStrategy() {
        return ActorCells.supervisorStrategy(this);
    }

    /**
     * The lifecycle hooks keep no state here; each forwards to ActorCells with this instance.
     */
    @Override
    public void preStart() {
        ActorCells.preStart(this);
    }

    @Override
    public void postStop() {
        ActorCells.postStop(this);
    }

    @Override
    public void preRestart(Throwable t, Flow e) {
        ActorCells.preRestart(this, t, e);
    }

    @Override
    public void postRestart(Throwable t) {
        ActorCells.postRestart(this, t);
    }

    @Override
    public void unhandled(Object message) {
        ActorCells.unhandled(this, message);
    }

    /**
     * owner, settings, config and tracker are assigned first. The helper init calls run before
     * name and receiver are set, so getName or getFactory called from a helper during construction
     * returns null.
     */
    public RemoteStatusStats2(AggregateStatsView owner, TraceStore settings, DuplicateStore config, Flow e) {
        super();
        this.owner = owner;
        this.settings = settings;
        this.config = config;
        this.tracker = e;
        ActorCells.initialize(this);
        LoggingSupport.initLogging(this);
        AnalysisSupport.initAnalysis(this);
        StatsStoreSupport.initStatsSettings(this);
        AnalyzerHelper.noOp(this);
        TraceResolver.noOp(this);
        StatsFlushGuard.initFlushGuard(this);
        this.name = "RemoteStatusStats";
        // Created last; the receiver captures this fully constructed analyzer.
        receiver = new RemoteStatusReceiver(this);
    }

    @Override
    public TraceStore getMetrics() {
        return this.settings;
    }

    @Override
    public DuplicateStore getStatsSink() {
        return this.config;
    }

    @Override
    public Flow getDispatcher() {
        return this.tracker;
    }

    @Override
    public String getName() {
        return this.name;
    }

    private GroupByFactory groupByBuilderLazy() {
        synchronized (this) {
            // Checked again under the lock, so concurrent first callers share one factory.
            if (this.groupByBuilder == null) {
                this.groupByBuilder = new GroupByFactory(this);
            }
            UnitValue unit = UnitValue.UNIT;
        }
        return this.groupByBuilder;
    }

    @Override
    public StoreTarget getFactory() {
        return this.receiver;
    }

    /**
     * Copies source, keys and aggregates in order and asks the factory for fresh metrics and
     * counters, so converted keys share no mutable state.
     */
    public RemoteStatusStats convertGroupBy(GroupByNode f) {
        return new RemoteStatusStats(f.getSource(), f.getKeys(), f.getAggregates(), RemoteStatusStatsFactory.MODULE$.newEmptyMetrics(), RemoteStatusStatsFactory.MODULE$.newCounters());
    }

    /**
     * After the first call the cached factory is returned without locking.
     */
    public GroupByFactory getGroupByBuilder() {
        return this.groupByBuilder == null ? this.groupByBuilderLazy() : this.groupByBuilder;
    }

    /**
     * Each call builds a new counter for the given stats, so counts are not shared between calls.
     */
    public RemoteEventCounter createMarkerHandler(RemoteStatusStats ff) {
        return new RemoteEventCounter(this, ff);
    }

    /**
     * Accepts RemoteStatus or RemotingLifecycle payloads; anything else, including a null payload,
     * is rejected.
     */
    @Override
    public boolean matchesEvent(NodeRecord ty) {
        EventPayload payload = ty.getPayload();
        boolean accepted;
        if (payload instanceof RemoteStatus) {
            accepted = true;
        } else if (payload instanceof RemotingLifecycle) {
            accepted = true;
        } else {
            accepted = false;
        }

        return accepted;
    }

    /**
     * The two wrappers are created once per event and shared by every key of that event. With
     * three time ranges the result holds 12 keys; with none it is empty.
     */
    @Override
    public KindSeq statsFor(NodeRecord ty) {
        KindWrapper groupOne = new KindWrapper(ty.getNode());
        KindWrapper groupTwo = new KindWrapper(ty.getActorSystem());
        KindSeq rangeStats = this.createTimer(ty.timestamp());
        ListBuilder builder = new ListBuilder();
        // each time range gets every combination of the two group keys
        rangeStats.forEach(new RemoteStatusGroupTwo(this, groupOne, groupTwo, builder));
        // The builder's list is returned directly; one function writes it, so no second pass over
        // the keys is made.
        return builder.build();
    }

    /**
     * Requires a RemoteStatusStats; any other key fails the cast with ClassCastException.
     */
    @Override
    public StoredValue lookup(Object key) {
        return this.createMarkerHandler((RemoteStatusStats) key);
    }

    /**
     * Requires a GroupByNode; any other argument fails the cast with ClassCastException.
     */
    @Override
    public Object keyFor(Object f) {
        return convertGroupBy((GroupByNode) f);
    }

}
