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
     * Either EmptyFlow$ or a KindWrapper holding a boolean. Any other kind throws MatchError, both
     * in the constructor and in buildSpanStats.
     */
    private final Flow traceFilter;
    public final NamedStatsAccessor eventBus;
    private final TraceStore settings;
    private final DuplicateStore tracker;
    private final Flow nameFilter;
    
    private final String analyzerName;
    private KindSeq lazyAnalyzerExtension;
    private final long windowSize;
    private final StoreTarget traceSink;
    private String processorName;
    private ActorRef storeActor;
    private long lastUpdate;
    private DispatcherRef tags;
    private long lastStore;
    private boolean dirty;
    private boolean extended;
    private MutableCollection pending;
    private MutableCollection stored;
    private MutableCollection changed;
    private int counter;
    private MutableCollection removed;
    private MutableState filterState;
    private boolean filtering;
    private LoggingAdapter log;
    private ActorScope context;
    private ActorRef self;
    /**
     * Lazy-init flags: 0x1 for the percentile fractions, 0x2 for processorName and 0x4 for
     * storeActor. Each bit is set under the lock and never cleared.
     */
    private volatile byte bitmap$0;

    /**
     * Computes the percentile fractions once, under the instance lock. Bit 0x1 of bitmap$0 marks
     * it as done. Each configured percentile string becomes a fraction, in the same order as
     * percentiles().
     */
    private KindSeq analyzerExtension() {
        synchronized (this) {
            if ((byte) (bitmap$0 & 0x1) == 0) {
                lazyAnalyzerExtension = (KindSeq) ((StandardAnalyzeExtension) AnalyzeExtension$.MODULE$.apply(getAnalysisContext())).percentiles()
                        .map(new PercentileParseFunction(this), ArrayCollections$.MODULE$.canBuildFrom());
                // The flag is set only after the field is assigned. A caller that sees the
                // volatile bit set therefore also sees the stored value.
                bitmap$0 |= 0x1;
            }
            UnitValue unit = UnitValue.UNIT;
        }
        return lazyAnalyzerExtension;
    }

    @Override
    public Flow getTraceFilter(NodeRecord node) {
        return TraceEventSupport.getTraceFilter(this, node);
    }

    @Override
    public Flow getTraceTarget(NodeRecord node) {
        return TraceEventSupport.getTraceTarget(this, node);
    }

    @Override
    public boolean isTraced(NodeRecord node) {
        return TraceEventSupport.isTraced(this, node);
    }

    @Override
    public boolean accepts(ActorInfo info) {
        return TraceEventSupport.accepts(this, info);
    }

    public KindSeq createAnalysis(KindSeq sources, String spanType, Flow actorName, DispatcherRef tags, Flow pathName, Flow target, Flow dispatcherName) {
        return AnalysisFactory.createAnalysis(this, sources, spanType, actorName, tags, pathName, target, dispatcherName);
    }

    /**
     * Same lazy pattern as analyzerExtension, using bit 0x2. StatsProcessorSupport computes the
     * name at most once.
     */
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
    public String processorName() {
        // The fast path reads the volatile flag without locking. The lock is taken only until the
        // first computation has finished.
        return (byte) (bitmap$0 & 0x2) == 0 ? lazyProcessorName() : processorName;
    }

    @Override
    public ProcessorStatus status() {
        return StatsProcessorSupport.status(this);
    }

    @Override
    public void process(KindSeq spans) {
        StatsProcessorSupport.process(this, spans);
    }

    @Override
    public void process(Span span) {
        StatsProcessorSupport.process(this, span);
    }

    /**
     * Same lazy pattern, using bit 0x4. The store actor is obtained at most once per analyzer.
     */
    private ActorRef lazyStoreActor() {
        synchronized (this) {
            if ((byte) (bitmap$0 & 0x4) == 0) {
                storeActor = StatsStoreSupport.storeActor(this);
                bitmap$0 |= 0x4;
            }
            UnitValue unit = UnitValue.UNIT;
        }
        return storeActor;
    }

    @Override
    public ActorRef storeActor() {
        // Lock-free read once bit 0x4 is set.
        return (byte) (bitmap$0 & 0x4) == 0 ? lazyStoreActor() : storeActor;
    }

    @Override
    public long lastUpdate() {
        return lastUpdate;
    }

    @Override
    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    @Override
    public DispatcherRef tags() {
        return tags;
    }

    @Override
    public long lastStore() {
        return lastStore;
    }

    @Override
    public boolean isDirty() {
        return dirty;
    }

    @Override
    public boolean isExtended() {
        return extended;
    }

    @Override
    public MutableCollection pending() {
        return pending;
    }

    @Override
    public MutableCollection stored() {
        return stored;
    }

    @Override
    public MutableCollection changed() {
        return changed;
    }

    @Override
    public int counter() {
        return counter;
    }

    @Override
    public void setCounter(int counter) {
        this.counter = counter;
    }

    @Override
    public MutableCollection removed() {
        return removed;
    }

    @Override
    public void setTags(DispatcherRef tags) {
        this.tags = tags;
    }

    // The window size is fixed in the constructor, so the setter ignores its argument.
    @Override
    public void setWindowSize(long windowSize) {}

    @Override
    public void setLastStore(long lastStore) {
        this.lastStore = lastStore;
    }

    @Override
    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    @Override
    public void setExtended(boolean extended) {
        this.extended = extended;
    }

    @Override
    public void setPending(MutableCollection pending) {
        this.pending = pending;
    }

    @Override
    public void setStored(MutableCollection stored) {
        this.stored = stored;
    }

    @Override
    public void setChanged(MutableCollection changed) {
        this.changed = changed;
    }

    @Override
    public void setRemoved(MutableCollection removed) {
        this.removed = removed;
    }

    @Override
    public AnalysisContext getAnalysisContext() {
        return StatsStoreSupport.getAnalysisContext(this);
    }

    @Override
    public void scheduleFlush(long delay) {
        StatsStoreSupport.scheduleFlush(this, delay);
    }

    @Override
    public void store(Object value, long time) {
        StatsStoreSupport.store(this, value, time);
    }

    @Override
    public void startStore() {
        StatsStoreSupport.startStore(this);
    }

    @Override
    public void stopStore() {
        StatsStoreSupport.stopStore(this);
    }

    @Override
    public long nextFlushTime() {
        return StatsStoreSupport.nextFlushTime(this);
    }

    @Override
    public Object beforeStore(Object value) {
        return StatsStoreSupport.beforeStore(this, value);
    }

    @Override
    public Object afterStore(Object value) {
        return StatsStoreSupport.afterStore(this, value);
    }

    @Override
    public Aggregator aggregatorFor(Object value) {
        return StatsStoreSupport.aggregatorFor(this, value);
    }

    @Override
    public void flushAll() {
        StatsStoreSupport.flushAll(this);
    }

    @Override
    public void expire(long time) {
        StatsStoreSupport.expire(this, time);
    }

    @Override
    public void clear() {
        StatsStoreSupport.clear(this);
    }

    @Override
    public MutableState filterState() {
        return filterState;
    }

    @Override
    public boolean isFiltering() {
        return filtering;
    }

    @Override
    public void setFilterState(MutableState filterState) {
        this.filterState = filterState;
    }

    @Override
    public void setFiltering(boolean filtering) {
        this.filtering = filtering;
    }

    @Override
    public void addFilter(FilterRule rule) {
        FilterSupport.addFilter(this, rule);
    }

    @Override
    public boolean matchesFilter(FilterRule rule) {
        return FilterSupport.matchesFilter(this, rule);
    }

    @Override
    public void startFilter() {
        FilterSupport.startFilter(this);
    }

    @Override
    public void stopFilter() {
        FilterSupport.stopFilter(this);
    }

    @Override
    public LoggingAdapter log() {
        return log;
    }

    @Override
    public void setLog(LoggingAdapter log) {
        this.log = log;
    }

    @Override
    public ActorScope context() {
        return context;
    }

    @Override
    public final ActorRef self() {
        return self;
    }

    @Override
    public void setContext(ActorScope context) {
        this.context = context;
    }

    @Override
    public final void setSelf(ActorRef self) {
        this.self = self;
    }

    @Override
    public final ActorRef sender() {
        return ActorCells.sender(this);
    }

    @Override
    public ReceiveHandler receive() {
        return ActorCells.receive(this);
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
    public TraceStore getStatsSink() {
        return settings;
    }

    @Override
    public DuplicateStore getTracker() {
        return tracker;
    }

    @Override
    public Flow getNameFilter() {
        return nameFilter;
    }

    @Override
    public String getAnalyzerName() {
        return analyzerName;
    }

    /**
     * Lock-free read once bit 0x1 is set, otherwise the fractions are computed first.
     */
    public KindSeq getAnalyzerExtension() {
        return (byte) (bitmap$0 & 0x1) == 0 ? analyzerExtension() : lazyAnalyzerExtension;
    }

    @Override
    public long getWindowSize() {
        return windowSize;
    }

    @Override
    public StoreTarget getTraceSink() {
        return traceSink;
    }

    /**
     * Convert the group by query to the analyzer specific stats type.
     */
    public PercentilesSpanStats toEvent(GroupByQuery ev) {
        // A fresh stats value for a group starts with a zero count, empty stats and default
        // settings. Only the pattern, scope and key come from the query.
        return PercentilesSpanStatsFactory$.MODULE$.create(ev.getPattern(), ev.getFieldSelector(), ev.getKey(),
                PercentilesSpanStatsFactory$.MODULE$.zero(), PercentilesSpanStatsFactory$.MODULE$.emptyStats(),
                PercentilesSpanStatsFactory$.MODULE$.defaultSettings(), getAnalysisContext());
    }

    /**
     * Each stats value gets its own aggregator, which keeps a reference back to this analyzer.
     */
    public StatsSink toAggregator(PercentilesSpanStats ev) {
        return new StatsQueryRunner(this, ev);
    }

    /**
     * Spans without a name use the actor group limit, and named spans use the span group limit.
     * Any other Flow kind throws MatchError.
     */
    public int groupLimit(SpanScope fw) {
        int z;
        Flow flow = fw.getSpanName();
        if (EmptyFlow$.MODULE$.equals(flow)) {
            z = ((StandardAnalyzeExtension) AnalyzeExtension$.MODULE$.apply(getAnalysisContext())).actorGroupLimit();
        } else {
            if (!(flow instanceof KindWrapper)) {
                throw new MatchError(flow);
            }
            z = ((StandardAnalyzeExtension) AnalyzeExtension$.MODULE$.apply(getAnalysisContext())).spanGroupLimit();
        }
        return z;
    }

    /**
     * Create the group by queries for the node of the span, keeping only the groups that pass the trace filter.
     */
    @Override
    public KindSeq buildSpanStats(final Span span) {
        KindSeq z;
        Flow flow = getStatsSink().lookup(span.end());
        if (flow.isEmpty()) {
            z = AnalyzeExtensionKey$.MODULE$;
        } else {
            NodeRecord ev = (NodeRecord) flow.get();
            KindWrapper fixedActorName = new KindWrapper(ev.getPathName());
            KindWrapper fixedTransactionName = new KindWrapper(ev.getDispatcherName());
            Flow currentNodeTraceMarker = getTraceFilter(ev);
            Flow groupByActorName = currentNodeTraceMarker.map(new ActorNameFunction(this));
            Flow groupByTargetName = currentNodeTraceMarker.flatMap(new ActorOptionFunction(this));
            // When the node has no trace marker, the tags default to an empty set rather than
            // being absent.
            DispatcherRef groupByTransactionName = (DispatcherRef) currentNodeTraceMarker.map(new ActorStatusFunction(this)).getOrElse(new DefaultValueFunction(this));
            TimeRange currentActorSource = TimeRangeFactory.MODULE$.of(ev.getScope(), TimeRangeFactory.MODULE$.defaultTime());

            KindSeq statsSet;
            // Extended mode adds a second source that matches any scope, time and node. Each span
            // then also feeds a global group alongside its own actor's group.
            if (isExtended()) {
                statsSet = (KindSeq) ArrayCollections$.MODULE$.apply(
                        Predef$.MODULE$.wrapRefArray((Object[]) new TimeRange[]{
                                currentActorSource,
                                new TimeRange(TimeRangeFactory.MODULE$.anyScope(), TimeRangeFactory.MODULE$.anyTime(), TimeRangeFactory.MODULE$.anyNode())
                        })
                );
            } else {
                statsSet = (KindSeq) ArrayCollections$.MODULE$.apply(
                        Predef$.MODULE$.wrapRefArray((Object[]) new TimeRange[]{currentActorSource})
                );
            }
            // The path name and dispatcher name are always fixed, while the actor name, target and
            // tags come from the trace marker.
            KindSeq queries = createAnalysis(statsSet, span.spanTypeName(), groupByActorName, groupByTransactionName, fixedActorName, groupByTargetName, fixedTransactionName);

            // With no trace filter, only queries with a positive group limit survive. A boolean
            // filter also requires that the presence of a span name equals that boolean.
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

    /**
     * The scope is built with empty links and empty resources, so two queries differ only by the
     * given fields.
     */
    public GroupByQuery newGroupBy(TimeRange pattern, String fieldSelector, Flow method, Flow actorName, Flow actorStatus, Flow fieldSelectorStatus, Flow transactionStatus) {
        return new GroupByQuery(this, pattern, ScopeCompanion$.MODULE$.create(method, actorName,
                actorStatus, fieldSelectorStatus, transactionStatus, ScopeCompanion$.MODULE$.emptyLinks(), ScopeCompanion$.MODULE$.emptyResources()), fieldSelector);
    }

    /**
     * This analyzer applies no actor path, tag, dispatcher, system or node filter, so each of
     * these is always empty.
     */
    @Override
    public Flow getActorPathFilter() {
        return EmptyFlow$.MODULE$;
    }

    @Override
    public Flow getTagFilter() {
        return EmptyFlow$.MODULE$;
    }

    @Override
    public Flow getDispatcherFilter() {
        return EmptyFlow$.MODULE$;
    }

    @Override
    public Flow getSystemFilter() {
        return EmptyFlow$.MODULE$;
    }

    @Override
    public Flow getNodeFilter() {
        return EmptyFlow$.MODULE$;
    }

    @Override
    public Object createGroupBy(TimeRange pattern, String fieldSelector, Flow method, Flow actorName, Flow actorStatus, Flow fieldSelectorStatus, Flow transactionStatus) {
        return newGroupBy(pattern, fieldSelector, method, actorName, actorStatus, fieldSelectorStatus, transactionStatus);
    }

    /**
     * The argument must be a PercentilesSpanStats, otherwise the cast throws ClassCastException.
     */
    @Override
    public Aggregator createAggregator(Object o) {
        return toAggregator((PercentilesSpanStats) o);
    }

    /**
     * The argument must be a GroupByQuery, otherwise the cast throws ClassCastException.
     */
    @Override
    public Object createEvent(Object o) {
        return toEvent((GroupByQuery) o);
    }

    public TraceStatsAnalyzer(Flow traceFilter, NamedStatsAccessor eventBus, TraceStore settings, DuplicateStore tracker, Flow nameFilter) {
        this.traceFilter = traceFilter;
        this.eventBus = eventBus;
        this.settings = settings;
        this.tracker = tracker;
        this.nameFilter = nameFilter;
        // The support initializers run before analyzerName, windowSize and traceSink are assigned,
        // so those fields are still null or zero while the initializers run.
        ActorCells.$init$(this);
        LoggingSupport.$init$(this);
        FilterSupport.$init$(this);
        StatsStoreSupport.$init$(this);
        StatsProcessorSupport.$init$(this);
        AnalysisFactory.$init$(this);
        TraceEventSupport.$init$(this);
        // Example: an empty filter yields "PercentilesSpanStats", true yields
        // "PercentilesSpanStatsPathLevel" and false yields "PercentilesSpanStatsAggregatedLevel".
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
        // Read once from the analyze extension. This happens only after the initializers have run,
        // because getAnalysisContext depends on StatsStoreSupport.
        this.windowSize = ((StandardAnalyzeExtension) AnalyzeExtension$.MODULE$.apply(getAnalysisContext())).windowSize();
        this.traceSink = new StatsAnalyzerSink(this);
    }

}
