/*
 * Actor that turns trace spans into percentile statistics grouped by time range and scope. For
 * each span, buildSpanStats finds the span's end node and derives grouping values from its trace.
 * It builds queries for the current minute, and also for all time when isClosed holds, then
 * filters them by group limit and trace filter. toEvent turns queries into PercentilesSpanStats
 * keys, and toAggregator gives each key a StatsQueryRunner. The window and store state is read and
 * written by the StatsStoreSupport and StatsProcessorSupport helpers. Three values are computed
 * lazily under the object lock, tracked by bits of bitmap$0.
 */
package unnamed;

import akka.event.LoggingAdapter;

import com.typesafe.atmos.analytics.AnalyzeExtension$;
import com.typesafe.atmos.analytics.StandardAnalyzeExtension;
import com.typesafe.atmos.trace.ActorInfo;

/**
 * Percentile span statistics analyzer: groups spans by query and keeps a percentile aggregator per group.
 */
public class TraceStatsAnalyzer implements StatsProcessor, SpanStatsFactory, TraceEventSource {
    
    /**
     * Either empty or a KindWrapper holding a boolean. Empty keeps every query with a positive
     * limit and adds no name suffix; true means path level and false aggregated level.
     */
    private final Flow traceFilter;
    /**
     * Public so that StatsAnalyzerSink can attach folders and fetch named stats through it.
     */
    public final NamedStatsAccessor eventBus;
    private final TraceStore settings;
    private final DuplicateStore tracker;
    private final Flow nameFilter;
    
    /**
     * Set once in the constructor from the trace filter.
     */
    private final String analyzerName;
    /**
     * Percentile fractions, filled on first use; bit 0x1 of bitmap$0 marks it as computed.
     */
    private KindSeq lazyAnalyzerExtension;
    /**
     * Read from the analyze extension at construction and returned by getCount.
     */
    private final long windowSize;
    private final StoreTarget traceSink;
    /**
     * Filled lazily and flagged by bit 0x2.
     */
    private String processorName;
    /**
     * Stats store worker, created lazily and flagged by bit 0x4.
     */
    private ActorRef storeActor;
    /**
     * The fields from here down to filtering back the interface accessors under other names. For
     * example, lastUpdate is getTimestamp, lastStore is getTotal, dirty is isOpen, extended is
     * isClosed, and pending, stored, changed and removed are primary, secondary, tertiary and
     * cache.
     */
    private long lastUpdate;
    private DispatcherRef tags;
    private long lastStore;
    private boolean dirty;
    /**
     * When true, buildSpanStats also emits an all-time query for each span.
     */
    private boolean extended;
    private StoreMap pending;
    private StoreMap stored;
    private StoreMap changed;
    private int counter;
    private StoreMap removed;
    private FilterState filterState;
    private boolean filtering;
    private LoggingAdapter log;
    private ActorContextRef context;
    private ActorRef self;
    /**
     * Bits 0x1, 0x2 and 0x4 flag the three lazy values. Because it is volatile, the getters'
     * unlocked reads see a set bit only after the locked initializer has written the value.
     */
    private volatile byte bitmap$0;

    /**
     * The bit is checked again under the lock, so concurrent first calls parse the percentile
     * strings only once.
     */
    private KindSeq analyzerExtension() {
        synchronized (this) {
            if ((byte) (bitmap$0 & 0x1) == 0) {
                lazyAnalyzerExtension = (KindSeq) ((StandardAnalyzeExtension) AnalyzeExtension$.MODULE$.extensionFor(getSettings())).percentiles()
                        .map(new PercentileParseFunction(this), ArrayCollections$.MODULE$.canBuildFrom());
                bitmap$0 |= 0x1;
            }
            UnitValue unit = UnitValue.UNIT;
        }
        return lazyAnalyzerExtension;
    }

    /**
     * TraceResolver supplies the trace lookup and tracking rules, taking this analyzer as its
     * context.
     */
    @Override
    public Flow startTrace(NodeRecord node) {
        return TraceResolver.resolveTrace(this, node);
    }

    @Override
    public Flow endTrace(NodeRecord node) {
        return TraceResolver.resolveTraceOrNone(this, node);
    }

    @Override
    public boolean isTraced(NodeRecord node) {
        return TraceResolver.isAskedTrace(this, node);
    }

    @Override
    public boolean isTracked(ActorInfo info) {
        return TraceResolver.isTempActor(this, info);
    }

    public KindSeq createAnalysis(KindSeq sources, String spanType, Flow actorName, DispatcherRef tags, Flow pathName, Flow target, Flow dispatcherName) {
        return AnalysisFactory.createAnalysis(this, sources, spanType, actorName, tags, pathName, target, dispatcherName);
    }

    private String lazyProcessorName() {
        synchronized (this) {
            if ((byte) (bitmap$0 & 0x2) == 0) {
                processorName = StatsProcessorSupport.processorName(this);
                bitmap$0 |= 0x2;
            }
            UnitValue unit = UnitValue.UNIT;
        }
        return processorName;
    }

    @Override
    public String getProcessorName() {
        // The fast path reads the bit without locking; only calls made before the name is set
        // enter lazyProcessorName.
        return (byte) (bitmap$0 & 0x2) == 0 ? lazyProcessorName() : processorName;
    }

    @Override
    public PartialFunction createInterceptor() {
        return StatsProcessorSupport.createInterceptor(this);
    }

    @Override
    public void processBatch(KindSeq spans) {
        StatsProcessorSupport.produceBatch(this, spans);
    }

    @Override
    public void processEvent(Span span) {
        StatsProcessorSupport.processSpanEvent(this, span);
    }

    private ActorRef lazyStoreActor() {
        synchronized (this) {
            if ((byte) (bitmap$0 & 0x4) == 0) {
                storeActor = StatsStoreSupport.createStatsStoreWorker(this);
                bitmap$0 |= 0x4;
            }
            UnitValue unit = UnitValue.UNIT;
        }
        return storeActor;
    }

    @Override
    public ActorRef getScheduler() {
        // Returns the stats store worker, which StatsStoreSupport creates on the first call.
        return (byte) (bitmap$0 & 0x4) == 0 ? lazyStoreActor() : storeActor;
    }

    @Override
    public long getTimestamp() {
        return lastUpdate;
    }

    @Override
    public void setTimestamp(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    @Override
    public DispatcherRef getCurrentKey() {
        return tags;
    }

    @Override
    public long getTotal() {
        return lastStore;
    }

    @Override
    public boolean isOpen() {
        return dirty;
    }

    @Override
    public boolean isClosed() {
        return extended;
    }

    @Override
    public StoreMap getPrimary() {
        return pending;
    }

    @Override
    public StoreMap getSecondary() {
        return stored;
    }

    @Override
    public StoreMap getTertiary() {
        return changed;
    }

    @Override
    public int getSize() {
        return counter;
    }

    @Override
    public void setSize(int counter) {
        this.counter = counter;
    }

    @Override
    public StoreMap getCache() {
        return removed;
    }

    @Override
    public void setKey(DispatcherRef tags) {
        this.tags = tags;
    }

    // The window size is fixed in the constructor, so the setter ignores its argument.
    @Override
    public void setCount(long windowSize) {}

    @Override
    public void setTotal(long lastStore) {
        this.lastStore = lastStore;
    }

    @Override
    public void setOpen(boolean dirty) {
        this.dirty = dirty;
    }

    @Override
    public void setClosed(boolean extended) {
        this.extended = extended;
    }

    @Override
    public void setPrimary(StoreMap pending) {
        this.pending = pending;
    }

    @Override
    public void setSecondary(StoreMap stored) {
        this.stored = stored;
    }

    @Override
    public void setTertiary(StoreMap changed) {
        this.changed = changed;
    }

    @Override
    public void setCache(StoreMap removed) {
        this.removed = removed;
    }

    /**
     * Computed by StatsStoreSupport on every call rather than cached. The constructor, groupLimit
     * and toEvent read the analyze extension from it.
     */
    @Override
    public BaseActor getSettings() {
        return StatsStoreSupport.statsOf(this);
    }

    @Override
    public void rollWindow(long delay) {
        StatsStoreSupport.rollWindow(this, delay);
    }

    @Override
    public void recordSpan(Object value, long time) {
        StatsStoreSupport.recordSpan(this, value, time);
    }

    @Override
    public void flush() {
        StatsStoreSupport.resetStats(this);
    }

    @Override
    public void reset() {
        StatsStoreSupport.flushStats(this);
    }

    /**
     * Gives the current time from StatsStoreSupport, unlike getTimestamp, which returns the stored
     * lastUpdate field.
     */
    @Override
    public long getLastUpdate() {
        return StatsStoreSupport.currentTimeMillisOf(this);
    }

    @Override
    public Object lookupSpanKey(Object value) {
        return StatsStoreSupport.lookupSpanKey(this, value);
    }

    @Override
    public Object lookupSpanState(Object value) {
        return StatsStoreSupport.lookupSpanState(this, value);
    }

    @Override
    public StoredValue spanStatsFor(Object value) {
        return StatsStoreSupport.spanStatsFor(this, value);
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
        return filterState;
    }

    @Override
    public boolean isAnalysisEnabled() {
        return filtering;
    }

    @Override
    public void setAnalysis(FilterState filterState) {
        this.filterState = filterState;
    }

    @Override
    public void setAnalysisEnabled(boolean filtering) {
        this.filtering = filtering;
    }

    @Override
    public void record(Filter rule) {
        AnalysisSupport.recordIfEnabled(this, rule);
    }

    @Override
    public boolean isRecorded(Filter rule) {
        return AnalysisSupport.isRecorded(this, rule);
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
        return log;
    }

    @Override
    public void setLog(LoggingAdapter log) {
        this.log = log;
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
        return ActorCells.getSender(this);
    }

    /**
     * Messages are handled by an interceptor that StatsProcessorSupport builds; a new one is
     * requested on each receive call.
     */
    @Override
    public PartialFunction receive() {
        return createInterceptor();
    }

    /**
     * Lifecycle hooks from here on are handled by ActorCells with this actor as context.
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
     * The TraceStore passed in as settings; buildSpanStats looks up span end nodes in it.
     */
    @Override
    public TraceStore getMetrics() {
        return settings;
    }

    @Override
    public DuplicateStore getStatsSink() {
        return tracker;
    }

    @Override
    public Flow getDispatcher() {
        return nameFilter;
    }

    @Override
    public String getName() {
        return analyzerName;
    }

    public KindSeq getAnalyzerExtension() {
        // Same unlocked fast path as getProcessorName; StatsQueryRunner reads these fractions when
        // it builds results.
        return (byte) (bitmap$0 & 0x1) == 0 ? analyzerExtension() : lazyAnalyzerExtension;
    }

    @Override
    public long getCount() {
        return windowSize;
    }

    @Override
    public StoreTarget getFactory() {
        // The StatsAnalyzerSink created at the end of the constructor.
        return traceSink;
    }

    /**
     * Convert the group by query to the analyzer specific stats type.
     */
    public PercentilesSpanStats toEvent(GroupByQuery ev) {
        // Each new stats value starts from the factory's zero count, default settings and a fresh
        // histogram, keeping only the query's time range, scope and key.
        return PercentilesSpanStatsFactory.MODULE$.create(ev.getPattern(), ev.getFieldSelector(), ev.getKey(),
                PercentilesSpanStatsFactory.MODULE$.zero(), PercentilesSpanStatsFactory.MODULE$.defaultSettings(),
                PercentilesSpanStatsFactory.MODULE$.newHistogram(), getSettings());
    }

    public SpanStatsPersister toAggregator(PercentilesSpanStats ev) {
        // Builds a new aggregator on each call; lookup reaches it through a PercentilesSpanStats
        // key.
        return new StatsQueryRunner(this, ev);
    }

    /**
     * An empty span name selects the extension's actorGroupLimit, and a span name in a KindWrapper
     * selects spanGroupLimit; any other Flow throws MatchError.
     */
    public int groupLimit(Scope fw) {
        int z;
        Flow flow = fw.getSpanName();
        if (EmptyFlow$.MODULE$.equals(flow)) {
            z = ((StandardAnalyzeExtension) AnalyzeExtension$.MODULE$.extensionFor(getSettings())).actorGroupLimit();
        } else {
            if (!(flow instanceof KindWrapper)) {
                throw new MatchError(flow);
            }
            z = ((StandardAnalyzeExtension) AnalyzeExtension$.MODULE$.extensionFor(getSettings())).spanGroupLimit();
        }
        return z;
    }

    /**
     * Create the group by queries for the node of the span, keeping only the groups that pass the trace filter.
     */
    @Override
    public KindSeq buildSpanStats(final Span span) {
        KindSeq z;
        // If no node record is stored for the span's end series, the result is the KindSeq held in
        // AnalyzeExtensionKey$.MODULE$ and no queries are built.
        Flow flow = getMetrics().lookup(span.endSeries());
        if (flow.isEmpty()) {
            z = AnalyzeExtensionKey$.MODULE$;
        } else {
            NodeRecord ev = (NodeRecord) flow.get();
            KindWrapper fixedActorName = new KindWrapper(ev.getNode());
            KindWrapper fixedTransactionName = new KindWrapper(ev.getActorSystem());
            // When the trace marker is empty, the actor name and target come out as empty Flows
            // and the transaction tags fall back to the empty set from DefaultValueFunction.
            Flow currentNodeTraceMarker = startTrace(ev);
            Flow groupByActorName = currentNodeTraceMarker.map(new ActorNameFunction(this));
            Flow groupByTargetName = currentNodeTraceMarker.flatMap(new ActorOptionFunction(this));
            DispatcherRef groupByTransactionName = (DispatcherRef) currentNodeTraceMarker.map(new ActorStatusFunction(this)).getOrElse(new DefaultValueFunction(this));
            // Range for the minute that holds the node's timestamp, using the factory's default
            // minute count.
            TimeRange currentActorSource = TimeRangeFactory.MODULE$.minuteRange(ev.getTimestamp(), TimeRangeFactory.MODULE$.defaultMinutes());

            KindSeq statsSet;
            // Percentiles are kept for the minute of the span's end event and, with store-all-time,
            // also for all time.
            if (isClosed()) {
                statsSet = (KindSeq) ArrayCollections$.MODULE$.apply(
                        Predef$.MODULE$.wrapRefArray((Object[]) new TimeRange[]{
                                currentActorSource,
                                new TimeRange(TimeRangeFactory.MODULE$.getStart(), TimeRangeFactory.MODULE$.getEnd(), TimeRangeFactory.MODULE$.allPeriod())
                        })
                );
            } else {
                statsSet = (KindSeq) ArrayCollections$.MODULE$.apply(
                        Predef$.MODULE$.wrapRefArray((Object[]) new TimeRange[]{currentActorSource})
                );
            }
            // The node fills the pathName slot and the actor system fills the dispatcherName slot
            // of createAnalysis. The trace-derived actor name, tags and target fill their own
            // slots.
            KindSeq queries = createAnalysis(statsSet, span.spanTypeName(), groupByActorName, groupByTransactionName, fixedActorName, groupByTargetName, fixedTransactionName);

            // An empty filter keeps queries with a positive group limit. A boolean filter also
            // requires that the presence of a span name match it: false keeps only queries without
            // a span name whose actor group limit is positive. Any other Flow throws MatchError.
            Flow k = traceFilter;
            if (EmptyFlow$.MODULE$.equals(k)) {
                z = (KindSeq) queries.filter(new GroupCountPositiveFunction(this));
            } else {
                if (!(k instanceof KindWrapper)) {
                    throw new MatchError(k);
                }
                boolean value = BoxesRunTime.unboxToBoolean(((KindWrapper) k).value());
                z = (KindSeq) queries.filter(new GroupLevelMatchFunction(this, value));
            }
        }
        return z;
    }

    public GroupByQuery newGroupBy(TimeRange pattern, String fieldSelector, Flow method, Flow actorName, Flow actorStatus, Flow fieldSelectorStatus, Flow transactionStatus) {
        // The five flows plus empty links and resources form the scope. The fieldSelector string
        // becomes the query's key, not part of its scope.
        return new GroupByQuery(this, pattern, ScopeCompanion.MODULE$.create(method, actorName,
                actorStatus, fieldSelectorStatus, transactionStatus, ScopeCompanion.MODULE$.emptyLinks(), ScopeCompanion.MODULE$.emptyResources()), fieldSelector);
    }

    /**
     * All five empty matchers return the same shared empty Flow.
     */
    @Override
    public Flow emptyKeyMatcher() {
        return EmptyFlow$.MODULE$;
    }

    @Override
    public Flow emptyStateMatcher() {
        return EmptyFlow$.MODULE$;
    }

    @Override
    public Flow emptyValueMatcher() {
        return EmptyFlow$.MODULE$;
    }

    @Override
    public Flow emptyTimeMatcher() {
        return EmptyFlow$.MODULE$;
    }

    @Override
    public Flow emptyCountMatcher() {
        return EmptyFlow$.MODULE$;
    }

    @Override
    public Object createSpanStats(TimeRange pattern, String fieldSelector, Flow method, Flow actorName, Flow actorStatus, Flow fieldSelectorStatus, Flow transactionStatus) {
        // Creates a GroupByQuery through newGroupBy, owned by this analyzer.
        return newGroupBy(pattern, fieldSelector, method, actorName, actorStatus, fieldSelectorStatus, transactionStatus);
    }

    @Override
    public StoredValue lookup(Object o) {
        // lookup and keyFor cast their arguments, so a value of the wrong type throws
        // ClassCastException.
        return toAggregator((PercentilesSpanStats) o);
    }

    @Override
    public Object keyFor(Object o) {
        return toEvent((GroupByQuery) o);
    }

    public TraceStatsAnalyzer(Flow traceFilter, NamedStatsAccessor eventBus, TraceStore settings, DuplicateStore tracker, Flow nameFilter) {
        this.traceFilter = traceFilter;
        this.eventBus = eventBus;
        this.settings = settings;
        this.tracker = tracker;
        this.nameFilter = nameFilter;
        // The helper initializers run in a fixed order after the five constructor fields are set.
        // getSettings is first called only after them, when windowSize is read.
        ActorCells.initialize(this);
        LoggingSupport.initLogging(this);
        AnalysisSupport.initAnalysis(this);
        StatsStoreSupport.initStatsSettings(this);
        StatsProcessorSupport.initProcessor(this);
        AnalysisFactory.initAnalysis(this);
        TraceResolver.noOp(this);
        // An empty filter gives PercentilesSpanStats, true gives PercentilesSpanStatsPathLevel and
        // false gives PercentilesSpanStatsAggregatedLevel. Any Flow that is neither empty nor a
        // KindWrapper throws MatchError.
        MessageBuilder builder = new MessageBuilder().append("PercentilesSpanStats");
        String level;
        if (EmptyFlow$.MODULE$.equals(traceFilter)) {
            level = "";
        } else if (traceFilter instanceof KindWrapper && BoxesRunTime.unboxToBoolean(((KindWrapper) traceFilter).value())) {
            level = "PathLevel";
        } else if (traceFilter instanceof KindWrapper) {
            level = "AggregatedLevel";
        } else {
            throw new MatchError(traceFilter);
        }
        this.analyzerName = builder.append(level).toString();
        this.windowSize = ((StandardAnalyzeExtension) AnalyzeExtension$.MODULE$.extensionFor(getSettings())).windowSize();
        // The sink holds a reference to this analyzer and is created last, after the name and
        // window size are set.
        this.traceSink = new StatsAnalyzerSink(this);
    }

}
