/*
 * Actor that turns trace events into per-actor statistics keyed by time range and scope.
 * acceptEvent passes each event through StatsFlushGuard first. recordTold then resolves a told
 * event to an actor that is not remote, not a router and not temporary. recordWith expands that
 * actor into stats keys from its path, dispatcher and tags and the event's node and actor system,
 * and StatsRecorder adds the event to each key's span record. rootTrace selects the level, and
 * most lifecycle, logging, analysis and windowed-store work is delegated to static support classes
 * that read the fields held here.
 */
package unnamed;

import akka.event.LoggingAdapter;

import com.typesafe.atmos.trace.ActorAnnotation;
import com.typesafe.atmos.trace.ActorInfo;
import com.typesafe.atmos.trace.ActorTold;
import com.typesafe.atmos.trace.EventStreamAnnotation;
import com.typesafe.atmos.trace.RemoteMessageReceived;
import com.typesafe.atmos.trace.RemoteMessageSent;
import com.typesafe.atmos.trace.SysMsgCompleted;

public class ActorStatsTracker implements ActivityAnalyzer, GroupByStrategy {
    /**
     * Backend that StatsSink binds its Folder to and queries by time range and scope.
     */
    public final MetricsFactory backend;
    private final TraceStore statsStore;
    private final DuplicateStore scheduler;
    private final Flow filter;

    /**
     * Set once in the constructor to "ActorStats" followed by the level name taken from rootTrace.
     */
    private final String label;

    @Override
    public TraceStore getMetrics() {
        return this.statsStore;
    }

    @Override
    public DuplicateStore getStatsSink() {
        return this.scheduler;
    }

    @Override
    public Flow getDispatcher() {
        return this.filter;
    }

    @Override
    public String getName() {
        return this.label;
    }

    private final StoreTarget sink;

    @Override
    public StoreTarget getFactory() {
        return this.sink;
    }

    /**
     * Creates a fresh ActorStats for a key, taking its time range and scope from the key and empty
     * metrics and default settings from ActorStatsFactory.
     */
    public ActorStats buildRequest(StatsKey key) {
        ActorStatsFactory statsFactory = ActorStatsFactory.MODULE$;

        return new ActorStats(key.timeRange(), key.scope(), statsFactory.emptyMetrics(), statsFactory.newSettings());
    }

    /**
     * Builds the accumulator for s, seeded with the value stored under the same actor name for the
     * period just before s's range, when that stored value is an ActorStatsAccumulator.
     */
    public ActorStatsRecord buildRecord(ActorStats s) {
        TimeRangeFactory timeRangeFactory = TimeRangeFactory.MODULE$;
        // Start minus one is the last instant before this range; it is passed to forPeriod with
        // the same period length to key the earlier window, e.g. a start of 60000 gives 59999.
        long to = (s.actorRef().getStart() - 1L);
        TimeRange tr = timeRangeFactory.forPeriod(to, s.actorRef().getPeriod());

        Flow stored = this.getSecondary().get(new StatsKey(this, tr, s.actorName()));
        // collect keeps the stored value only where StatsRecordFallback is defined, so any other
        // stored record type, or no stored value, leaves previous empty.
        Flow previous = stored.collect(new StatsRecordFallback(this));
        return new ActorStatsAccumulator(this, s, previous);
    }

    /**
     * Selects actor annotations, completed system messages, remote sends and receives, and
     * event-stream annotations; any other payload type returns false.
     */
    @Override
    public boolean matchesEvent(NodeRecord t) {
        boolean tracked;
        EventPayload payload = t.payload();

        if (payload instanceof ActorAnnotation) {
            tracked = true;
        }
        else if (payload instanceof SysMsgCompleted) {
            tracked = true;
        }
        else if (payload instanceof RemoteMessageSent) {
            tracked = true;
        }
        else if (payload instanceof RemoteMessageReceived) {
            tracked = true;
        }
        else if (payload instanceof EventStreamAnnotation) {
            tracked = true;
        }
        else {
            tracked = false;
        }
        return tracked;
    }

    /**
     * Keys are recorded only when StatsFlushGuard lets the event through, and the result reports
     * whether that happened; each key from recordTold gets the event through StatsRecorder.
     */
    @Override
    public boolean acceptEvent(NodeRecord t) {
        boolean recorded;
        if (StatsFlushGuard.flushIfNeeded(this, t)) {
            this.recordTold(t).foreach(new StatsRecorder(this, t));
            recorded = true;
        }
        else {
            recorded = false;
        }

        return recorded;
    }

    /**
     * Resolves the event's actor with resolveTrace and expands it into stats keys with recordWith.
     */
    @Override
    public KindSeq statsFor(NodeRecord ty) {
        return recordWith(ty, this.resolveTrace(ty));
    }

    /**
     * Only ActorTold payloads can produce keys; remote actors, routers, temporary actors and every
     * other payload type give an empty Flow and therefore an empty KindSeq.
     */
    public KindSeq recordTold(NodeRecord ty) {
        Flow target;
        EventPayload payload = ty.payload();
        ActorTold told;
        int matched;
        if (payload instanceof ActorTold) {
            told = (ActorTold) payload;
            matched = 1;
        }
        else {
            told = null;
            matched = 0;
        }
        // matched is tested before told is dereferenced, so the null assigned for non-told
        // payloads is never used.
        if (matched != 0 && told.getActor().isRemote()) {
            target = EmptyFlow.MODULE$;
        }
        else if (matched != 0 && told.getActor().isRouter()) {
            target = EmptyFlow.MODULE$;
        }
        else if (matched != 0 && !(this.isTempActor(told.getActor()))) {
            target = new KindWrapper(told.getActor());
        }
        else {
            target = EmptyFlow.MODULE$;
        }

        return recordWith(ty, target);
    }

    /**
     * Turns a resolved actor Flow into stats keys. An empty Flow yields an empty KindSeq;
     * otherwise the path, dispatcher and tags come from the actor, the node and actor system come
     * from the event, and the sinks for the event's timestamp come from lookupRef, all passed to
     * buildStats with two empty trailing dimensions.
     */
    public KindSeq recordWith(NodeRecord t, Flow k1) {
        KindSeq result;
        if (k1.isEmpty()) {
            result = KindSeq.of();
        } else {
            KindWrapper config = new KindWrapper(t.getNode());
            KindWrapper period = new KindWrapper(t.getActorSystem());

            Flow path = k1.map(new ActorPathExtractor(this));
            Flow target = k1.flatMap(new ActorInfoSource(this));
            Flow counter = k1.map(new ActorInfoCounter(this));
            // The tag value is cast to DispatcherRef; DefaultConfigProvider supplies a value only
            // when the tag Flow is empty.
            DispatcherRef scope = (DispatcherRef) counter.getOrElse(new DefaultConfigProvider(this));

            KindSeq sinks = lookupRef(t.timestamp());
            KindSeq ks = buildStats(sinks, path,
                scope,
                config,
                target,
                period,
                EmptyFlow.MODULE$,
                EmptyFlow.MODULE$);

            // With no rootTrace level every key is returned; with a KindWrapper holding a flag,
            // only keys whose scope has or lacks a span name to match the flag survive; any other
            // value raises MatchError.
            Object root = this.rootTrace;
            Object none = EmptyFlow.MODULE$;

            boolean empty;

            if (none == null) {
                empty = (root == null);
            }
            else {
                empty = none.equals(root);
            }

            if (empty) {
                result = ks;
            } else if (!(root instanceof KindWrapper)) {
                throw new MatchError(root);
            } else {
                KindWrapper some = (KindWrapper) root;
                boolean key = BoxesRunTime.unboxToBoolean(some.get());

                // Keeps only the keys that fit the configured path or aggregated level.
                result = (KindSeq) ks.filter(new LevelMatcher(this, key));
            }
        }
        return result;
    }

    @Override
    public PartialFunction receive() {
        return AnalyzerHelper.batchHandlerOf(this);
    }

    @Override
    public void consumeTrace(KindSeq s) {
        AnalyzerHelper.processBatch(this, (KindSeq) s);
    }

    /**
     * True when an ActorAsked ancestor comes before the nearest ActorReceived, within the depth
     * limit.
     */
    public boolean isTraced(NodeRecord t) {
        return TraceResolver.isAskedTrace(this, t);
    }

    /**
     * Plain storage for analysis state and its enable flag, read and written through the accessors
     * that AnalysisSupport uses for record, isRecorded, flush and report.
     */
    private FilterState flaggedState;
    private boolean flagged;

    @Override
    public FilterState getAnalysis() {
        return this.flaggedState;
    }

    @Override
    public boolean isAnalysisEnabled() {
        return this.flagged;
    }

    @Override
    public void setAnalysis(FilterState state) {
        this.flaggedState = state;
    }

    @Override
    public void setAnalysisEnabled(boolean flagged) {
        this.flagged = flagged;
    }

    @Override
    public void record(Filter filter) {
        AnalysisSupport.recordIfEnabled(this, filter);
    }

    @Override
    public boolean isRecorded(Filter filter) {
        return AnalysisSupport.isRecorded(this,filter);
    }

    @Override
    public void flushAnalysis() {
        AnalysisSupport.flushAnalysis(this);
    }

    @Override
    public void reportAnalysis() {
        AnalysisSupport.reportAnalysis(this);
    }

    /**
     * Actor plumbing held here so that ActorCells and the other support classes can reach it
     * through the accessors below.
     */
    private LoggingAdapter log;
    private ActorContextRef context;
    private ActorRef self;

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
    public void setContext(ActorContextRef context){
        this.context = context;
    }

    @Override
    public final void setSelf(ActorRef ref) {
        this.self = ref;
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
    public void preRestart(Throwable cause, Flow message) {
        ActorCells.preRestart(this, cause, message);
    }

    @Override
    public void postRestart(Throwable cause) {
        ActorCells.postRestart(this, cause);
    }

    @Override
    public void unhandled(Object m) {
        ActorCells.unhandled(this, m);
    }

    /**
     * Both values are computed lazily at most once; stateFlags tracks which have been filled.
     */
    private String cachedName;
    private ActorRef cachedRef;

    // Bit 1 marks cachedName as computed, bit 2 marks cachedRef.
    private volatile byte stateFlags;

    /**
     * Window and store state kept as plain fields and managed through the StatsStoreSupport
     * methods below.
     */
    private long timestamp;
    private DispatcherRef config;
    private long startTime;
    private long endTime;
    private boolean active;
    private boolean paused;
    private StoreMap primary;
    private StoreMap secondary;
    private StoreMap tertiary;
    private int level;
    private StoreMap cache;

    /**
     * Double-checked lazy initialisation: once bit 1 is set the volatile read returns the cached
     * name without locking, and computeName rechecks under the lock so AnalyzerHelper.nameOf runs
     * at most once.
     */
    @Override
    public String name()  {
        if ((byte)(this.stateFlags & 1) == 0) {
            return this.computeName();
        }

        return this.cachedName;
    }

    private String computeName() {
        String s;

        synchronized (this) {
            if ((byte)(this.stateFlags & 1) == 0) {
                this.cachedName = AnalyzerHelper.nameOf(this);
                // The flag is written after the value, so through the volatile field any thread
                // that sees the bit also sees cachedName.
                this.stateFlags =  (byte)(this.stateFlags | 1);
            }

            UnitValue u = UnitValue.UNIT;
            s = this.cachedName;
        }

        return s;
    }

    /**
     * Uses the same double-checked scheme on bit 2, creating the stats-store worker at most once.
     */
    @Override
    public ActorRef getScheduler() {
        if ((byte)(this.stateFlags & 2) == 0) {
            return this.computeRef();
        }

        return this.cachedRef;
    }

    private ActorRef computeRef() {
        ActorRef r;

        synchronized (this) {
            if ((byte)(this.stateFlags & 2) == 0) {
                this.cachedRef = StatsStoreSupport.createStatsStoreWorker(this);
                this.stateFlags =  (byte)(this.stateFlags | 2);
            }

            UnitValue u = UnitValue.UNIT;
            r = this.cachedRef;
        }

        return r;
    }

    @Override
	public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public void setTimestamp(long ts) {
        this.timestamp = ts;
    }

    @Override
    public DispatcherRef getCurrentKey() {
        return this.config;
    }

    @Override
    public long getCount() {
        return this.startTime;
    }

    @Override
    public long getTotal() {
        return this.endTime;
    }

    @Override
    public boolean isOpen() {
        return this.active;
    }

    @Override
    public boolean isClosed() {
        return this.paused;
    }

    @Override
    public StoreMap getPrimary() {
        return this.primary;
    }

    @Override
    public StoreMap getSecondary() {
        return this.secondary;
    }

    @Override
    public StoreMap getTertiary() {
        return this.tertiary;
    }

    @Override
    public int getSize() {
        return this.level;
    }

    @Override
    public void setSize(int level) {
        this.level = level;
    }

    @Override
    public StoreMap getCache() {
        return this.cache;
    }

    @Override
    public BaseActor getSettings() {
        return StatsStoreSupport.statsOf(this);
    }

    @Override
    public void rollWindow(long advance) {
        StatsStoreSupport.rollWindow(this, advance);
    }

    @Override
    public void recordSpan(Object window, long timestamp) {
        StatsStoreSupport.recordSpan(this, window, timestamp);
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
    public Object lookupSpanKey(Object window) {
        return StatsStoreSupport.lookupSpanKey(this,window);
    }

    @Override
    public Object lookupSpanState(Object state) {
        return StatsStoreSupport.lookupSpanState(this, state);
    }

    @Override
    public StoredValue spanStatsFor(Object key) {
        return StatsStoreSupport.spanStatsFor(this, key);
    }

    /**
     * Gives the analyzer sinks for a timestamp; recordWith passes them as the first argument to
     * buildStats.
     */
    public KindSeq lookupRef(long timestamp) {
        return StatsStoreSupport.buildAnalyzerSinks(this,timestamp);
    }

    @Override
    public void close() {
        StatsStoreSupport.checkWindowExpired(this);
    }

    @Override
    public void advanceWindow(long ts) {
        StatsStoreSupport.advanceWindow(this, ts);
    }

    @Override
    public void stop() {
        StatsStoreSupport.persistOrForward(this);
    }

    @Override
    public void setKey(DispatcherRef config) {
        this.config = config;
    }

    @Override
    public void setCount(long ts) {
        this.startTime = ts;
    }

    @Override
    public void setTotal(long ts) {
        this.endTime = ts;
    }

    @Override
    public void setOpen(boolean x) {
        this.active = x;
    }

    @Override
    public void setClosed(boolean x) {
        this.paused = x;
    }

    @Override
    public void setPrimary(StoreMap primary) {
        this.primary = primary;
    }

    @Override
    public void setSecondary(StoreMap secondary) {
        this.secondary = secondary;
    }

    @Override
    public void setTertiary(StoreMap s) {
        this.tertiary = s;
    }

    @Override
    public void setCache(StoreMap s) {
        this.cache = s;
    }

    @Override
    public boolean isTracked(ActorInfo info) {
        return TraceResolver.isTempActor(this, info);
    }

    /**
     * Optional level flag, either EmptyFlow or a KindWrapper holding a Boolean; fixed at
     * construction and read by the constructor and recordWith.
     */
    private final Flow rootTrace;

    /**
     * Delegates to PairedStatsBuilder with this tracker, the sinks and the seven dimension values.
     */
    public KindSeq buildStats(KindSeq ks, Flow k2, DispatcherRef k3, Flow k4, Flow k5, Flow k6,
                              Flow k7, Flow k8) {
        return PairedStatsBuilder.buildStats(this, ks, k2, k3, k4, k5, k6, k7, k8);
    }

    /**
     * Each of the five optional dimensions defaults to EmptyFlow.
     */
    @Override
    public Flow emptyFirst() {
        return EmptyFlow.MODULE$;
    }

    @Override
    public Flow emptySecond() {
        return EmptyFlow.MODULE$;
    }

    @Override
    public Flow emptyThird() {
        return EmptyFlow.MODULE$;
    }

    @Override
    public Flow emptyFourth() {
        return EmptyFlow.MODULE$;
    }

    @Override
    public Flow emptyFifth() {
        return EmptyFlow.MODULE$;
    }

    @Override
    public Flow startTrace(NodeRecord t) {
        return TraceResolver.resolveTrace(this, t);
    }

    @Override
    public Flow endTrace(NodeRecord t) {
        return TraceResolver.resolveTraceOrNone(this, t);
    }

    public boolean hasMatchingInfo(NodeRecord t) {
        return TraceResolver.hasMatchingInfo(this, t);
    }

    /**
     * Builds a StatsKey for the window whose scope is created from k2 through k6 together with
     * empty links and empty resources.
     */
    public StatsKey newRequest(TimeRange win, Flow k2, Flow k3, Flow k4, Flow k5, Flow k6, Flow k7, Flow k8) {
        return new StatsKey(this, win,
            ScopeCompanion.MODULE$.create(
                k2, k3, k4, k5, k6, ScopeCompanion.MODULE$.emptyLinks(), ScopeCompanion.MODULE$.emptyResources()));
    }

    /**
     * combine, keyFor and lookup are untyped entry points that cast their argument and forward to
     * newRequest, buildRequest and buildRecord.
     */
    @Override
    public Object combine(TimeRange win, Flow k2, Flow k3, Flow k4, Flow k5, Flow k6, Flow k7, Flow k8) {
        return this.newRequest(win, k2, k3, k4, k5, k6, k7, k8);
    }

    @Override
    public Object keyFor(Object x) {
        return this.buildRequest((StatsKey) x);
    }

    @Override
    public StoredValue lookup(Object xs) {
        return this.buildRecord((ActorStats) xs);
    }

    /**
     * Stores the dependencies, runs each support class's initialiser on this tracker in a fixed
     * order, then derives the label from rootTrace and finally creates the StatsSink.
     */
    public ActorStatsTracker(Flow rootTrace, MetricsFactory backend, TraceStore statsStore, DuplicateStore scheduler,
                              Flow filter) {
        this.rootTrace = rootTrace;
        this.backend = backend;
        this.statsStore = statsStore;
        this.scheduler = scheduler;
        this.filter = filter;
        ActorCells.initialize(this);
        LoggingSupport.initLogging(this);
        AnalysisSupport.initAnalysis(this);
        StatsStoreSupport.initStatsSettings(this);
        AnalyzerHelper.noOp(this);
        TraceResolver.noOp(this);
        StatsFlushGuard.initFlushGuard(this);
        PairedStatsBuilder.noop(this);

        // EmptyFlow gives an empty level name and the label "ActorStats"; a true flag gives
        // "ActorStatsPathLevel" and a false flag gives "ActorStatsAggregatedLevel"; any other
        // value raises MatchError and construction fails.
        Object root = rootTrace;
        Object none = EmptyFlow.MODULE$;
        boolean empty;

        if (none == null) {
            empty = (root == null);
        }
        else {
            empty = none.equals(root);
        }

        String levelName;

        if (empty) {
            levelName = "";
        }
        else if (root instanceof KindWrapper) {
            KindWrapper some = (KindWrapper) root;
            boolean default_ = false;
            boolean key = BoxesRunTime.unboxToBoolean(some.get());

            if (true == key) {
                levelName = "PathLevel";
            }
            else if (default_ == BoxesRunTime.unboxToBoolean(some.get())) {
                levelName = "AggregatedLevel";
            }
            else {
                throw new MatchError(root);
            }
        }
        else {
            throw new MatchError(root);
        }

        String s = levelName;
        this.label = (new MessageBuilder().append("ActorStats")).append(s).toString();

        // The sink keeps a reference to this tracker and reaches backend through it.
        this.sink = new StatsSink(this);
    }
}
