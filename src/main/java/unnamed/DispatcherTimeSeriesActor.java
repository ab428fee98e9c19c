/*
 * Analyzer actor that turns DispatcherStatus trace events into per-minute dispatcher time series.
 * For a matching record, statsFor yields one DispatcherGroupBy key for the minute range at its
 * timestamp. keyFor turns a key into an empty DispatcherTimeSeries, lookup wraps a series in a
 * DispatcherSeriesSink that gathers points, and the DispatcherTimeSeriesListener factory queries
 * and subscribes through the Dispatcher. Flushing, storing, tracing and the actor lifecycle are
 * delegated to static support helpers, which are handed this actor. The name and the store worker
 * are computed lazily at most once, guarded by the volatile bitmap.
 */
package unnamed;

import akka.event.LoggingAdapter;

import com.typesafe.atmos.trace.ActorInfo;
import com.typesafe.atmos.trace.DispatcherStatus;

public class DispatcherTimeSeriesActor implements ActivityAnalyzer {
    public final Dispatcher system;
    /**
     * Returned by getStatsSink; AnalysisSupport uses it for duplicate checks and to receive
     * reported snapshots.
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
     * Double-checked initialisation: name() tests bit 1 without a lock, and the test is repeated
     * here under the lock so AnalyzerHelper.nameOf runs at most once. The bit is set after
     * lazyName is written and bitmap is volatile, so a thread that sees the bit also sees the
     * name.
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
     * Same scheme as computeName, on bit 2: the stats store worker is created at most once per
     * actor, on the first getScheduler call.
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
    public void setSecondary(StoreMap storingStats) {
        this.storingStats = storingStats;
    }

    @Override
    public void setTertiary(StoreMap stats) {
        this.cachedStats = stats;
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
     * The interface's flush maps to StatsStoreSupport.resetStats, and reset below maps to
     * flushStats.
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

    @Override
    public TraceStore getMetrics() {
        return this.settings;
    }

    @Override
    public DuplicateStore getStatsSink() {
        return this.dispatcherConfig;
    }

    /**
     * getDispatcher returns the clock constructor argument, and getMetrics above returns settings.
     */
    @Override
    public Flow getDispatcher() {
        return this.clock;
    }

    /**
     * Fixed identifier "DispatcherTimeSeries", separate from name(), which AnalyzerHelper.nameOf
     * computes lazily.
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
     * Builds an empty series for a key. By position, matching the getters in
     * DispatcherSeriesSink.buildRecord, the selector becomes the range, host the series name,
     * dispatcherName the x label, actorPath the y label and tag the legend. The default values
     * fill the points slot and the default metadata fill the window slot.
     */
    public DispatcherTimeSeries toRecord(DispatcherGroupBy groupBy) {
        return new DispatcherTimeSeries(groupBy.getSelector(), groupBy.getHost(), groupBy.getDispatcherName(), groupBy.getActorPath(), groupBy.getTag(), NamedTimeSeriesBuilder.MODULE$.defaultValues(), NamedTimeSeriesBuilder.MODULE$.defaultMetadata());
    }

    public DispatcherSeriesSink newSeries(DispatcherTimeSeries series) {
        return new DispatcherSeriesSink(this, series);
    }

    /**
     * Only DispatcherStatus payloads are accepted; statsFor and DispatcherSeriesSink.collect test
     * for the same type.
     */
    @Override
    public boolean matchesEvent(NodeRecord record) {
        EventPayload payload = record.getPayload();
        boolean bl = payload instanceof DispatcherStatus;
        return bl;
    }

    @Override
    public KindSeq statsFor(NodeRecord record) {
        ListBuilder buffer = new ListBuilder();
        // The range is a minute range anchored at the record's timestamp, with the default minute
        // count.
        TimeRange range = TimeRangeFactory.MODULE$.minuteRange(record.getTimestamp(), TimeRangeFactory.MODULE$.defaultMinutes());
        // A one-element sequence, so the mapper below adds exactly one key per status record.
        KindSeq ranges = (KindSeq) CollectionsFactory.MODULE$.create(Predef.MODULE$.wrapRefArray((Object[]) new TimeRange[]{range}));
        EventPayload payload = record.getPayload();
        if (payload instanceof DispatcherStatus) {
            DispatcherStatus status = (DispatcherStatus) payload;
            ranges.forEach(new DispatcherGroupByMapper(this, record, buffer, status));
            return buffer.build();
        }
        // A non-status payload leaves the buffer empty, so an empty list is returned.
        UnitValue unitValue = UnitValue.UNIT;
        return buffer.build();
    }

    /**
     * A non-DispatcherTimeSeries argument throws ClassCastException, as does a
     * non-DispatcherGroupBy key passed to keyFor.
     */
    @Override
    public EventCollector lookup(Object series) {
        return this.newSeries((DispatcherTimeSeries) series);
    }

    @Override
    public Object keyFor(Object groupBy) {
        return this.toRecord((DispatcherGroupBy) groupBy);
    }

    /**
     * Order matters here. AnalysisSupport.initAnalysis casts this to ActorBehavior and calls
     * getContext().getSystem(), so the context must already be available, and only
     * ActorCells.initialize and LoggingSupport.initLogging run before it. name and factory are
     * assigned last, so any init helper that calls getName() or getFactory() during construction
     * sees null.
     */
    public DispatcherTimeSeriesActor(Dispatcher system, TraceStore settings, DuplicateStore dispatcherConfig, Flow clock) {
        this.system = system;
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
        this.name = "DispatcherTimeSeries";
        // The listener keeps this actor and uses its system for lookups and subscriptions.
        this.factory = new DispatcherTimeSeriesListener(this);
    }
}
