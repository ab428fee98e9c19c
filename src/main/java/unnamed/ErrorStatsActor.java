/*
 * Analyzer actor that collects error statistics from DeadlockedThreads and EventStreamAnnotation
 * trace events. statsFor asks StatsStoreSupport.buildAnalyzerSinks for the entries at a record's
 * timestamp and lets GroupByExpander append group keys to a buffer. keyFor turns a GroupBy3 key
 * into an ErrorStats with default metrics, and lookup wraps that in an EventWindowCollector.
 * Flushing, storing, tracing and the actor lifecycle are delegated to static support helpers,
 * which are handed this actor. The name, the store worker and the GroupByCreator are each created
 * lazily at most once.
 */
package unnamed;

import akka.event.LoggingAdapter;

import com.typesafe.atmos.trace.ActorInfo;
import com.typesafe.atmos.trace.DeadlockedThreads;
import com.typesafe.atmos.trace.EventStreamAnnotation;

public class ErrorStatsActor implements ActivityAnalyzer {
    public final SpanDispatcher owner;
    /**
     * Created lazily by stats(). Null means not yet created, and volatile lets stats() read it
     * without the lock.
     */
    private volatile GroupByCreator stats;
    /**
     * Returned by getStatsSink, so this is the store that AnalysisSupport consults for duplicates
     * and sends reports to.
     */
    private final DuplicateStore dispatcherConfig;
    private final Flow clock;
    private final TraceStore settings;
    private final StoreTarget factory;
    private final String name;
    private String lazyName;
    private ActorRef storeActor;
    /**
     * The store-side fields are read through the ActivityAnalyzer accessors under other names.
     * getTimestamp returns storeTime, getCount and getTotal return lastFlushTime and
     * lastStoreTime, and isOpen and isClosed return flushPending and storePending. getPrimary,
     * getSecondary and getTertiary return the pending, storing and cached maps, getSize returns
     * retryCount, getCache returns retryStats and getCurrentKey returns flushTask.
     */
    private long storeTime;
    private DispatcherRef flushTask;
    private long lastFlushTime;
    private long lastStoreTime;
    private boolean flushPending;
    private boolean storePending;
    private StoreMap pendingStats;
    private StoreMap storingStats;
    private StoreMap cachedStats;
    private int retryCount;
    private StoreMap retryStats;
    private FilterState analysis;
    private boolean analysisEnabled;
    private LoggingAdapter log;
    private ActorContextRef context;
    private ActorRef self;
    // bit 1: lazyName computed, bit 2: storeActor computed
    private volatile byte bitmap;

    /**
     * The null check is repeated under the lock, so only one GroupByCreator is built even if two
     * threads race past the unlocked check in stats(). The return also sits inside the lock.
     */
    private GroupByCreator computeStats() {
        synchronized (this) {
            if (this.stats == null) {
                this.stats = new GroupByCreator(this);
            }
            UnitValue unitValue = UnitValue.UNIT;
            return this.stats;
        }
    }

    @Override
    public boolean acceptEvent(NodeRecord record) {
        return StatsFlushGuard.flushIfNeeded(this, record);
    }

    @Override
    public Flow startTrace(NodeRecord record) {
        return TraceResolver.resolveTrace(this, record);
    }

    @Override
    public Flow endTrace(NodeRecord record) {
        return TraceResolver.resolveTraceOrNone(this, record);
    }

    @Override
    public boolean isTraced(NodeRecord record) {
        return TraceResolver.isAskedTrace(this, record);
    }

    @Override
    public boolean isTracked(ActorInfo info) {
        return TraceResolver.isTempActor(this, info);
    }

    /**
     * Bit 1 is rechecked under the lock so AnalyzerHelper.nameOf runs at most once. The volatile
     * bitmap is written after lazyName, so a thread that sees the bit without locking also sees
     * the name.
     */
    private String computeName() {
        synchronized (this) {
            if ((byte) (this.bitmap & 1) == 0) {
                this.lazyName = AnalyzerHelper.nameOf(this);
                this.bitmap |= 1;
            }
            UnitValue unitValue = UnitValue.UNIT;
        }
        return this.lazyName;
    }

    @Override
    public String name() {
        return (byte) (this.bitmap & 1) == 0 ? this.computeName() : this.lazyName;
    }

    @Override
    public PartialFunction receive() {
        return AnalyzerHelper.batchHandlerOf(this);
    }

    @Override
    public void consumeTrace(KindSeq events) {
        AnalyzerHelper.processBatch(this, events);
    }

    /**
     * Same scheme on bit 2: the stats store worker is created at most once, on the first
     * getScheduler call.
     */
    private ActorRef computeStoreActor() {
        synchronized (this) {
            if ((byte) (this.bitmap & 2) == 0) {
                this.storeActor = StatsStoreSupport.createStatsStoreWorker(this);
                this.bitmap |= 2;
            }
            UnitValue unitValue = UnitValue.UNIT;
        }
        return this.storeActor;
    }

    @Override
    public ActorRef getScheduler() {
        return (byte) (this.bitmap & 2) == 0 ? this.computeStoreActor() : this.storeActor;
    }

    @Override
    public long getTimestamp() {
        return this.storeTime;
    }

    @Override
    public void setTimestamp(long storeTime) {
        this.storeTime = storeTime;
    }

    @Override
    public DispatcherRef getCurrentKey() {
        return this.flushTask;
    }

    @Override
    public long getCount() {
        return this.lastFlushTime;
    }

    @Override
    public long getTotal() {
        return this.lastStoreTime;
    }

    @Override
    public boolean isOpen() {
        return this.flushPending;
    }

    @Override
    public boolean isClosed() {
        return this.storePending;
    }

    @Override
    public StoreMap getPrimary() {
        return this.pendingStats;
    }

    @Override
    public StoreMap getSecondary() {
        return this.storingStats;
    }

    @Override
    public StoreMap getTertiary() {
        return this.cachedStats;
    }

    @Override
    public int getSize() {
        return this.retryCount;
    }

    @Override
    public void setSize(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public StoreMap getCache() {
        return this.retryStats;
    }

    @Override
    public void setKey(DispatcherRef flushTask) {
        this.flushTask = flushTask;
    }

    @Override
    public void setCount(long lastFlushTime) {
        this.lastFlushTime = lastFlushTime;
    }

    @Override
    public void setTotal(long lastStoreTime) {
        this.lastStoreTime = lastStoreTime;
    }

    @Override
    public void setOpen(boolean flushPending) {
        this.flushPending = flushPending;
    }

    @Override
    public void setClosed(boolean storePending) {
        this.storePending = storePending;
    }

    @Override
    public void setPrimary(StoreMap pendingStats) {
        this.pendingStats = pendingStats;
    }

    @Override
    public void setSecondary(StoreMap stats) {
        this.storingStats = stats;
    }

    @Override
    public void setTertiary(StoreMap cachedStats) {
        this.cachedStats = cachedStats;
    }

    @Override
    public void setCache(StoreMap retryStats) {
        this.retryStats = retryStats;
    }

    @Override
    public BaseActor getSettings() {
        return StatsStoreSupport.statsOf(this);
    }

    @Override
    public void rollWindow(long time) {
        StatsStoreSupport.rollWindow(this, time);
    }

    @Override
    public void recordSpan(Object message, long time) {
        StatsStoreSupport.recordSpan(this, message, time);
    }

    /**
     * The interface's flush maps to resetStats, and reset below maps to flushStats.
     */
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
    public Object lookupSpanKey(Object key) {
        return StatsStoreSupport.lookupSpanKey(this, key);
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
     * Entries come from StatsStoreSupport.buildAnalyzerSinks for the given time; statsFor expands
     * each one into group keys.
     */
    public KindSeq fetchStats(long time) {
        return StatsStoreSupport.buildAnalyzerSinks(this, time);
    }

    /**
     * close and stop delegate to checkWindowExpired and persistOrForward respectively.
     */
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
        return this.analysis;
    }

    @Override
    public boolean isAnalysisEnabled() {
        return this.analysisEnabled;
    }

    @Override
    public void setAnalysis(FilterState analysis) {
        this.analysis = analysis;
    }

    @Override
    public void setAnalysisEnabled(boolean analysisEnabled) {
        this.analysisEnabled = analysisEnabled;
    }

    @Override
    public void record(Filter filter) {
        AnalysisSupport.recordIfEnabled(this, filter);
    }

    @Override
    public boolean isRecorded(Filter filter) {
        return AnalysisSupport.isRecorded(this, filter);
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
    public LoggingAdapter getLog() {
        return this.log;
    }

    @Override
    public void setLog(LoggingAdapter log) {
        this.log = log;
    }

    @Override
    public ActorContextRef getContext() {
        return this.context;
    }

    @Override
    public final ActorRef getSelf() {
        return this.self;
    }

    @Override
    public void setContext(ActorContextRef context) {
        this.context = context;
    }

    @Override
    public final void setSelf(ActorRef self) {
        this.self = self;
    }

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
    public void preRestart(Throwable reason, Flow message) {
        ActorCells.preRestart(this, reason, message);
    }

    @Override
    public void postRestart(Throwable reason) {
        ActorCells.postRestart(this, reason);
    }

    @Override
    public void unhandled(Object message) {
        ActorCells.unhandled(this, message);
    }

    /**
     * getMetrics returns the settings argument, and getDispatcher returns the clock argument.
     */
    @Override
    public TraceStore getMetrics() {
        return this.settings;
    }

    @Override
    public DuplicateStore getStatsSink() {
        return this.dispatcherConfig;
    }

    @Override
    public Flow getDispatcher() {
        return this.clock;
    }

    /**
     * Fixed "ErrorStats"; name() is separate and comes lazily from AnalyzerHelper.nameOf.
     */
    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public StoreTarget getFactory() {
        return this.factory;
    }

    /**
     * Each ErrorStats key gets a fresh collector bound to this actor.
     */
    public EventWindowCollector newStats(ErrorStats errorStats) {
        return new EventWindowCollector(this, errorStats);
    }

    /**
     * Accepts DeadlockedThreads and EventStreamAnnotation payloads only; every other payload type
     * is rejected.
     */
    @Override
    public boolean matchesEvent(NodeRecord record) {
        EventPayload payload = record.getPayload();
        boolean bl = payload instanceof DeadlockedThreads ? true : (payload instanceof EventStreamAnnotation ? true : false);
        return bl;
    }

    /**
     * Copies the key's source key and its two values into a new ErrorStats; metrics and metadata
     * always start from the builder defaults.
     */
    public ErrorStats toErrorStats(GroupBy3 groupBy) {
        return new ErrorStats(groupBy.getSourceKey(), groupBy.getValueFirst(), groupBy.getValueSecond(), ErrorStatsBuilder.MODULE$.defaultMetrics(), ErrorStatsBuilder.MODULE$.defaultMetadata());
    }

    @Override
    public KindSeq statsFor(NodeRecord record) {
        // GroupByExpander is given the record and this buffer for each fetched entry. The built
        // list holds whatever it appended, and it is empty when nothing was fetched.
        ListBuilder buffer = new ListBuilder();
        this.fetchStats(record.getTimestamp()).forEach(new GroupByExpander(this, record, buffer));
        return buffer.build();
    }

    /**
     * Unlocked fast path; only the first call, or a call racing with it, enters computeStats.
     */
    public GroupByCreator stats() {
        return this.stats == null ? this.computeStats() : this.stats;
    }

    /**
     * A key of any type other than GroupBy3 throws ClassCastException, as does a non-ErrorStats
     * argument to lookup.
     */
    @Override
    public Object keyFor(Object groupBy) {
        return this.toErrorStats((GroupBy3) groupBy);
    }

    @Override
    public EventCollector lookup(Object errorStats) {
        return this.newStats((ErrorStats) errorStats);
    }

    /**
     * initAnalysis calls getContext().getSystem() on this actor, so the context has to be in place
     * once ActorCells.initialize and LoggingSupport.initLogging have run. name and factory are set
     * only after every init helper, so a helper reading getName() or getFactory() during
     * construction sees null.
     */
    public ErrorStatsActor(SpanDispatcher owner, TraceStore settings, DuplicateStore dispatcherConfig, Flow clock) {
        this.owner = owner;
        this.settings = settings;
        this.dispatcherConfig = dispatcherConfig;
        this.clock = clock;
        ActorCells.initialize(this);
        LoggingSupport.initLogging(this);
        AnalysisSupport.initAnalysis(this);
        StatsStoreSupport.initStatsSettings(this);
        AnalyzerHelper.noOp(this);
        TraceResolver.noOp(this);
        StatsFlushGuard.initFlushGuard(this);
        this.name = "ErrorStats";
        this.factory = new GroupByEvaluator(this);
    }
}
