/*
 * Actor that turns batches of spans into summary span statistics over rolling time windows. Its
 * receive behaviour is ChunkInterceptor, which sends each Spans batch through
 * StatsProcessorSupport. For each span, buildSpanStats finds the span's end event in the trace
 * store, derives the scope parts from the started trace, and builds one stats sink per time range,
 * filtered by path level when a level is set. Window state lives in fields that StatsStoreSupport
 * reads and writes through the store getters and setters.
 */
package unnamed;

import akka.event.LoggingAdapter;

import com.typesafe.atmos.trace.ActorInfo;

public class SummarySpanStatsActor implements StatsProcessor, SpanStatsFactory, TraceEventSource {
    /**
     * Level option: EmptyFlow for none, or a KindWrapper holding a boolean (true for path level,
     * false for aggregated). It picks the name suffix and the sink filter, and any other value
     * throws MatchFailure.
     */
    private final Flow dispatcherRef;
    /**
     * Public because StatsSinkAdapter reaches it through its owner for both bind and find.
     */
    public final SpanAccessor routerRef;
    /**
     * Trace store searched by buildSpanStats for the event at a span's end series.
     */
    private final TraceStore spanStorage;
    private final DuplicateStore statsFactory;
    private final Flow archiveRef;
    /**
     * "SummarySpanStats" plus the level suffix; produceBatch names it in its timing log line.
     */
    private final String actorName;
    /**
     * Store target created in the constructor; persistOrForward binds through it and
     * lookupSpanState queries it.
     */
    private final StoreTarget sinkAdapter;
    /**
     * Set of GroupBy2 keys from the latest createAnalysisFlow call, replaced on every call;
     * createPersister tests membership in it.
     */
    private DispatcherRef stateHolder;
    private String cachedName;
    private ActorRef cachedSelf;
    /**
     * Window deadline, read and written as the store timestamp; 0 means no window has been rolled
     * yet.
     */
    private long windowStart;
    private DispatcherRef configuredSet;
    /**
     * Window length from storeWindow; 0 turns time-based flushing off and makes every close flush
     * directly.
     */
    private long windowLength;
    /**
     * Distinct-key limit from storeMaxKeys; checkWindowExpired flushes once the pending key count
     * reaches it.
     */
    private long windowEnd;
    /**
     * Jitter flag from storeWindowJitter, exposed as isOpen and consumed by rollWindow.
     */
    private boolean started;
    /**
     * All-time flag from storeAllTime, exposed as isClosed; when set, buildAnalyzerSinks adds a
     * fifth range.
     */
    private boolean paused;
    private StoreMap spanStatsMap;
    private StoreMap spanCountMap;
    /**
     * Pending map: each key recorded in the current window, mapped to its latest span end time.
     */
    private StoreMap pendingMap;
    /**
     * Number of distinct keys in the pending map, kept in step by recordSpan and reset to 0 with
     * the map.
     */
    private int spanCount;
    /**
     * Cache that receives the pending entries at each flush and is pruned against the cutoff.
     */
    private StoreMap completedMap;
    private FilterState persister;
    /**
     * Analysis state that AnalysisSupport uses for the record and isRecorded checks guarding
     * processSpanEvent.
     */
    private boolean persisting;
    private LoggingAdapter logger;
    private ActorContextRef context;
    private ActorRef self;
    // bit 1: cachedName is set, bit 2: cachedSelf is set
    private volatile byte initFlags;

    @Override
    public Flow startTrace(NodeRecord rec) {
        return TraceResolver.resolveTrace(this, rec);
    }

    @Override
    public Flow endTrace(NodeRecord rec) {
        return TraceResolver.resolveTraceOrNone(this, rec);
    }

    @Override
    public boolean isTraced(NodeRecord rec) {
        return TraceResolver.isAskedTrace(this, rec);
    }

    @Override
    public boolean isTracked(ActorInfo info) {
        return TraceResolver.isTempActor(this, info);
    }

    private String computeName() {
        // The lock with the re-check lets the name be computed once, even when two threads race
        // past the fast-path test.
        synchronized (this) {
            if ((byte) (this.initFlags & 1) == 0) {
                this.cachedName = StatsProcessorSupport.processorName(this);
                this.initFlags |= 1;
            }
            UnitValue unit = UnitValue.UNIT;
        }
        return this.cachedName;
    }

    @Override
    public String getProcessorName() {
        // Fast path: once bit 1 is set, the cached name is returned without locking.
        return (byte) (this.initFlags & 1) == 0 ? computeName()
                : cachedName;
    }

    @Override
    public PartialFunction receive() {
        return createInterceptor();
    }

    @Override
    public PartialFunction createInterceptor() {
        return StatsProcessorSupport.createInterceptor(this);
    }

    @Override
    public void processBatch(KindSeq batch) {
        StatsProcessorSupport.produceBatch(this, batch);
    }

    @Override
    public void processEvent(Span span) {
        StatsProcessorSupport.processSpanEvent(this, span);
    }

    private ActorRef computeSelf() {
        // The worker child is created on first use, which is the first windowed flush, and the
        // flag stops a second actorOf under the same name.
        synchronized (this) {
            if ((byte) (this.initFlags & 2) == 0) {
                this.cachedSelf = StatsStoreSupport.createStatsStoreWorker(this);
                this.initFlags |= 2;
            }
            UnitValue unit = UnitValue.UNIT;
        }
        return this.cachedSelf;
    }

    @Override
    public ActorRef getScheduler() {
        // Fast path: once bit 2 is set, the cached worker is returned without locking.
        return (byte) (this.initFlags & 2) == 0 ? computeSelf()
                : cachedSelf;
    }

    @Override
    public long getTimestamp() {
        return windowStart;
    }

    @Override
    public void setTimestamp(long time) {
        this.windowStart = time;
    }

    @Override
    public DispatcherRef getCurrentKey() {
        return configuredSet;
    }

    /**
     * The store's count is the window length, not a number of spans.
     */
    @Override
    public long getCount() {
        return windowLength;
    }

    @Override
    public long getTotal() {
        return windowEnd;
    }

    @Override
    public boolean isOpen() {
        return started;
    }

    @Override
    public boolean isClosed() {
        return paused;
    }

    @Override
    public StoreMap getPrimary() {
        return spanStatsMap;
    }

    @Override
    public StoreMap getSecondary() {
        return spanCountMap;
    }

    @Override
    public StoreMap getTertiary() {
        return pendingMap;
    }

    /**
     * The store's size is the distinct pending key count compared against getTotal.
     */
    @Override
    public int getSize() {
        return spanCount;
    }

    @Override
    public void setSize(int size) {
        this.spanCount = size;
    }

    @Override
    public StoreMap getCache() {
        return completedMap;
    }

    @Override
    public void setKey(DispatcherRef set) {
        this.configuredSet = set;
    }

    @Override
    public void setCount(long length) {
        this.windowLength = length;
    }

    @Override
    public void setTotal(long total) {
        this.windowEnd = total;
    }

    @Override
    public void setOpen(boolean open) {
        this.started = open;
    }

    @Override
    public void setClosed(boolean closed) {
        this.paused = closed;
    }

    @Override
    public void setPrimary(StoreMap stats) {
        this.spanStatsMap = stats;
    }

    @Override
    public void setSecondary(StoreMap counts) {
        this.spanCountMap = counts;
    }

    @Override
    public void setTertiary(StoreMap pendingSpans) {
        this.pendingMap = pendingSpans;
    }

    @Override
    public void setCache(StoreMap statsCache) {
        this.completedMap = statsCache;
    }

    /**
     * Returns the actor system, from which initStatsSettings reads the AnalyzeExtension settings.
     */
    @Override
    public BaseActor getSettings() {
        return StatsStoreSupport.statsOf(this);
    }

    @Override
    public void rollWindow(long ts) {
        StatsStoreSupport.rollWindow(this, ts);
    }

    @Override
    public void recordSpan(Object key, long ts) {
        StatsStoreSupport.recordSpan(this, key, ts);
    }

    @Override
    public void flush() {
        // Clears the pending map and key count; flushStats calls it only after copying the pending
        // entries to the cache.
        StatsStoreSupport.resetStats(this);
    }

    @Override
    public void reset() {
        // Runs flushStats, so reset moves the pending entries into the cache, clears them, evicts
        // against the cutoff and flushes analysis; callers run it after stop.
        StatsStoreSupport.flushStats(this);
    }

    @Override
    public long getLastUpdate() {
        // Configured timeout, used as the age offset when flushStats derives its eviction cutoff.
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

    public KindSeq buildAnalyzerSinks(long ts) {
        return StatsStoreSupport.buildAnalyzerSinks(this, ts);
    }

    @Override
    public void close() {
        // Called at the end of each produceBatch; flushes when windowing is off or the key limit
        // is reached.
        StatsStoreSupport.checkWindowExpired(this);
    }

    @Override
    public void advanceWindow(long ts) {
        StatsStoreSupport.advanceWindow(this, ts);
    }

    @Override
    public void stop() {
        // Persists the pending stats, either bound directly or sent to the worker; every shown
        // caller follows it with reset.
        StatsStoreSupport.persistOrForward(this);
    }

    @Override
    public FilterState getAnalysis() {
        return persister;
    }

    @Override
    public boolean isAnalysisEnabled() {
        return this.persisting;
    }

    @Override
    public void setAnalysis(FilterState analysis) {
        this.persister = analysis;
    }

    @Override
    public void setAnalysisEnabled(boolean enabled) {
        this.persisting = enabled;
    }

    @Override
    public void record(Filter event) {
        // Marks a processed-span key through AnalysisSupport so that isRecorded can skip the span
        // later.
        AnalysisSupport.recordIfEnabled(this, event);
    }

    @Override
    public boolean isRecorded(Filter event) {
        return AnalysisSupport.isRecorded(this, event);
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
        return logger;
    }

    @Override
    public void setLog(LoggingAdapter log) {
        this.logger = log;
    }

    @Override
    public ActorContextRef getContext() {
        return context;
    }

    @Override
    public final ActorRef getSelf() {
        return self;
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
        // The default getRef uses this sender, so batch acknowledgements go back to whoever sent
        // the Spans.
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
    public void preRestart(Throwable cause, Flow child) {
        ActorCells.preRestart(this, cause, child);
    }

    @Override
    public void postRestart(Throwable cause) {
        ActorCells.postRestart(this, cause);
    }

    @Override
    public void unhandled(Object msg) {
        ActorCells.unhandled(this, msg);
    }

    @Override
    public TraceStore getMetrics() {
        return spanStorage;
    }

    @Override
    public DuplicateStore getStatsSink() {
        return statsFactory;
    }

    @Override
    public Flow getDispatcher() {
        return archiveRef;
    }

    @Override
    public String getName() {
        return actorName;
    }

    @Override
    public StoreTarget getFactory() {
        return sinkAdapter;
    }

    public SummarySpanStats createSummaryStats(GroupBy2 key) {
        // Used by keyFor: copies source, strategy and key from the GroupBy2 and takes the
        // remaining six arguments from the SummarySpanStatsFactory defaults.
        return new SummarySpanStats(key.getSource(), key.getStrategy(), key.getKey(),
                SummarySpanStatsFactory.MODULE$.defaultArg4(), SummarySpanStatsFactory.MODULE$.defaultArg5(),
                SummarySpanStatsFactory.MODULE$.defaultArg6(), SummarySpanStatsFactory.MODULE$.defaultArg7(),
                SummarySpanStatsFactory.MODULE$.defaultArg8(), SummarySpanStatsFactory.MODULE$.defaultArg9());
    }

    public SpanStatsPersister createPersister(SummarySpanStats stats) {
        // Stats whose range, scope and name key is in the latest build's key set get a
        // TaskWrapper; all others, including every stats object before the first build, get a
        // ConfigRebuilder.
        return (getStateHolder().contains(new GroupBy2(this, stats.getTimeRange(),
                stats.getScope(), stats.getName())) ? new TaskWrapper(this, stats)
                : new ConfigRebuilder(this, stats));
    }

    @Override
    public KindSeq buildSpanStats(Span span) {
        Flow trace = getMetrics().lookup(span.endSeries());
        KindSeq result;
        // With no stored end event the span gets AnalyzeExtensionKey.MODULE$ instead of built
        // sinks.
        if (trace.isEmpty()) {
            result = AnalyzeExtensionKey.MODULE$;
        } else {
            NodeRecord event = (NodeRecord) trace.get();
            // The end event's node becomes the values part of the scope and its actor system
            // becomes the counts part.
            KindWrapper values = new KindWrapper(event.getNode());
            KindWrapper counts = new KindWrapper(event.getActorSystem());
            Flow started = startTrace(event);
            Flow states = started.map(new TraceStateMapper(this));
            Flow times = started.flatMap(new TraceTimeMapper(this));
            // With no resolved trace the keys part falls back to EmptyKeysDefault.
            DispatcherRef keys = (DispatcherRef) started.map(new TraceKeysMapper(this)).getOrElse(new EmptyKeysDefault(this));
            // The time ranges are anchored at the span's end time, not the current clock.
            KindSeq analysis = createAnalysisFlow(buildAnalyzerSinks(span.getEndTime()), span.getSpanTypeName(), states, keys,
                    values, times, counts);
            Flow level = this.dispatcherRef;
            EmptyFlow none = EmptyFlow.MODULE$;
            KindSeq filtered;
            // With no level set, every built sink is kept.
            if (none == null ? level == null : none.equals(level)) {
                filtered = analysis;
            } else {
                if (!(level instanceof KindWrapper)) {
                    throw new MatchFailure(level);
                }
                boolean pathLevel = NumberBoxer.unboxBoolean(((KindWrapper) level).value());
                // With a level set, PathLevelFilter selects sinks using the wrapped boolean.
                filtered = (KindSeq) analysis.filter(new PathLevelFilter(this, pathLevel));
            }
            result = filtered;
        }
        return result;
    }

    public KindSeq createAnalysisFlow(KindSeq sinks, String key, Flow states, DispatcherRef keys,
            Flow values, Flow times, Flow counts) {
        KindSeq analyzeSinks = AnalysisFactory.createAnalysis(this, sinks, key, states, keys, values,
                times, counts);
        PersistResult sink = new PersistResult();
        // GroupProcessor gathers each range's group into the PersistResult, whose key set then
        // replaces stateHolder before the analysis sinks are connected.
        sinks.foreach(new GroupProcessor(this, key, states, keys, values, sink));
        setStateHolder(sink.getDispatcherRef());
        sink.connect((FlowTransform) analyzeSinks);
        return sink.toKindSeq();
    }

    public DispatcherRef getStateHolder() {
        return stateHolder;
    }

    public void setStateHolder(DispatcherRef holder) {
        stateHolder = holder;
    }

    public GroupBy2 createSpanStatsKey(TimeRange range, String name, Flow states, Flow values,
            Flow times, Flow counts, Flow traces) {
        // The key is tied to this actor, and its scope always has empty links and resources.
        return new GroupBy2(this, range, ScopeCompanion.MODULE$.create(states, values, times,
                counts, traces, ScopeCompanion.MODULE$.emptyLinks(), ScopeCompanion.MODULE$.emptyResources()), name);
    }

    @Override
    public Flow emptyKeyMatcher() {
        // Every empty scope part is EmptyFlow, the same value buildSpanStats tests to mean no
        // level.
        return EmptyFlow.MODULE$;
    }

    @Override
    public Flow emptyStateMatcher() {
        return EmptyFlow.MODULE$;
    }

    @Override
    public Flow emptyValueMatcher() {
        return EmptyFlow.MODULE$;
    }

    @Override
    public Flow emptyTimeMatcher() {
        return EmptyFlow.MODULE$;
    }

    @Override
    public Flow emptyCountMatcher() {
        return EmptyFlow.MODULE$;
    }

    @Override
    public Object createSpanStats(TimeRange range, String name, Flow states, Flow values, Flow times,
            Flow counts, Flow traces) {
        return createSpanStatsKey(range, name, states, values, times, counts, traces);
    }

    @Override
    public StoredValue lookup(Object stats) {
        // The argument is cast to SummarySpanStats, so any other type throws ClassCastException.
        return createPersister((SummarySpanStats) stats);
    }

    @Override
    public Object keyFor(Object key) {
        return createSummaryStats((GroupBy2) key);
    }

    public SummarySpanStatsActor(Flow dispatcherRef, SpanAccessor routerRef, TraceStore spanStorage,
            DuplicateStore statsFactory, Flow archiveRef) {
        this.dispatcherRef = dispatcherRef;
        this.routerRef = routerRef;
        this.spanStorage = spanStorage;
        this.statsFactory = statsFactory;
        this.archiveRef = archiveRef;
        // The support state is set up in this order before the name is derived; the store maps
        // stay null until initStatsSettings runs.
        ActorCells.initialize(this);
        LoggingSupport.initLogging(this);
        AnalysisSupport.initAnalysis(this);
        StatsStoreSupport.initStatsSettings(this);
        StatsProcessorSupport.initProcessor(this);
        AnalysisFactory.initAnalysis(this);
        TraceResolver.noOp(this);
        MessageBuilder builder = new MessageBuilder().append("SummarySpanStats");
        EmptyFlow none = EmptyFlow.MODULE$;
        String levelName;
        // no level gives no suffix, Some(true) is path level, Some(false) aggregated level
        if (none == null ? dispatcherRef == null : none.equals(dispatcherRef)) {
            levelName = "";
        } else if (dispatcherRef instanceof KindWrapper
                && NumberBoxer.unboxBoolean(((KindWrapper) dispatcherRef).value())) {
            levelName = "PathLevel";
        } else if (dispatcherRef instanceof KindWrapper) {
            levelName = "AggregatedLevel";
        } else {
            // A level that is neither EmptyFlow nor a KindWrapper stops construction with
            // MatchFailure.
            throw new MatchFailure(dispatcherRef);
        }
        this.actorName = builder.append(levelName).toString();
        // Created after routerRef is assigned; the adapter reads owner.routerRef at each call, not
        // at creation.
        sinkAdapter = new StatsSinkAdapter(this);
        // Starts empty, so createPersister picks ConfigRebuilder until the first
        // createAnalysisFlow call.
        stateHolder = Predef.MODULE$.setFactory().empty();
    }
}
