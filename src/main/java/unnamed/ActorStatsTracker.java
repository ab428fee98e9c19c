package unnamed;

import akka.event.LoggingAdapter;

import com.typesafe.atmos.trace.ActorAnnotation;
import com.typesafe.atmos.trace.ActorInfo;
import com.typesafe.atmos.trace.ActorTold;
import com.typesafe.atmos.trace.EventStreamAnnotation;
import com.typesafe.atmos.trace.RemoteMessageReceived;
import com.typesafe.atmos.trace.RemoteMessageSent;
import com.typesafe.atmos.trace.SysMsgCompleted;

/**
 * Groups trace events into per-actor stats by time window. rootTrace sets the level. arI.MODULE$
 * means no level suffix. An asF whose aOg.a value is true means PathLevel, and false means
 * AggregatedLevel. The level also filters keys in recordWith.
 */
public class ActorStatsTracker implements ActivityAnalyzer, GroupByStrategy {
    public final MetricsFactory backend;
    private final Sink statsStore;
    private final FilterConfig scheduler;
    private final arK filter;

    private final String label;

    @Override
    public Sink getMetrics() {
        return this.statsStore;
    }

    @Override
    public FilterConfig getScheduler() {
        return this.scheduler;
    }

    @Override
    public arK getFilter() {
        return this.filter;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    private final StoreTarget sink;

    @Override
    public StoreTarget getSink() {
        return this.sink;
    }

    /**
     * Fresh stats for the key's time range and scope, with empty metrics and new settings.
     */
    public ActorStats buildRequest(StatsKey key) {
        ActorStatsFactory statsFactory = ActorStatsFactory.MODULE$;

        return new ActorStats(key.timeRange(), key.scope(), statsFactory.emptyMetrics(), statsFactory.newSettings());
    }

    /**
     * Reads the stored record for the previous window. It uses start - 1, the last instant before
     * this window, with the same period: a start of 60000 looks up 59999.
     */
    public ActorStatsRecord buildRecord(ActorStats s) {
        TimeRangeFactory timeRangeFactory = TimeRangeFactory.MODULE$;
        long to = (s.actorRef().getStart() - 1L);
        TimeRange tr = timeRangeFactory.forPeriod(to, s.actorRef().getPeriod());

        arK stored = this.getSecondary().e(new StatsKey(this, tr, s.actorName()));
        // StatsRecordFallback passes on a stored value only when it is an ActorStatsAccumulator.
        arK previous = stored.a(new StatsRecordFallback(this));
        return new ActorStatsAccumulator(this, s, previous);
    }

    @Override
    public boolean isTrackedTrace(NodeRecord t) {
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

    @Override
    public boolean tryRecord(NodeRecord t) {
        boolean recorded;
        if (StatsFlushGuard.flushIfNeeded(this, t)) {
            this.recordTold(t).l(new StatsRecorder(this, t));
            recorded = true;
        }
        else {
            recorded = false;
        }

        return recorded;
    }

    @Override
    public awZ recordTrace(NodeRecord ty) {
        return recordWith(ty, this.resolveTrace(ty));
    }

    /**
     * Only an ActorTold payload yields a target. Its receiver is dropped when told.a().c() or
     * told.a().d() is true, or when it is a temporary actor. Every other case passes arI.MODULE$
     * to recordWith.
     */
    public awZ recordTold(NodeRecord ty) {
        arK target;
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
        if (matched != 0 && told.a().c()) {
            target = arI.MODULE$;
        }
        else if (matched != 0 && told.a().d()) {
            target = arI.MODULE$;
        }
        else if (matched != 0 && !(this.isTempActor(told.a()))) {
            target = new asF(told.a());
        }
        else {
            target = arI.MODULE$;
        }

        return recordWith(ty, target);
    }

    /**
     * If k1.a() is true, returns aDk.MODULE$ and consults no sinks. Otherwise it builds keys from
     * the actor's path, b() and e(), with DefaultConfigProvider as the scope fallback. sourceId
     * and systemId are added as further key parts.
     */
    public awZ recordWith(NodeRecord t, arK k1) {
        awZ result;
        if (k1.a()) {
            result = aDk.MODULE$;
        } else {
            asF config = new asF(t.sourceId());
            asF period = new asF(t.systemId());

            arK path = k1.a(new ActorPathExtractor(this));
            arK target = k1.b(new ActorInfoSource(this));
            arK counter = k1.a(new ActorInfoCounter(this));
            aDL scope = (aDL) counter.a(new DefaultConfigProvider(this));

            awZ sinks = lookupRef(t.timestamp());
            awZ ks = buildStats(sinks, path,
                scope,
                config,
                target,
                period,
                arI.MODULE$,
                arI.MODULE$);

            // When rootTrace is set, only keys whose actorPath d() equals its flag are kept. A
            // rootTrace that is neither arI.MODULE$ nor asF throws arH.
            Object root = this.rootTrace;
            Object none = arI.MODULE$;

            boolean empty;

            if (none == null) {
                empty = (root == null);
            }
            else {
                empty = none.equals(root);
            }

            if (empty) {
                result = ks;
            } else if (!(root instanceof asF)) {
                throw new arH(root);
            } else {
                asF some = (asF) root;
                boolean key = aOg.a(some.b());

                // Keeps only the keys that fit the configured path or aggregated level.
                result = (awZ) ks.i(new LevelMatcher(this, key));
            }
        }
        return result;
    }

    @Override
    public PartialFunction receive() {
        return AnalyzerHelper.batchHandlerOf(this);
    }

    @Override
    public void processBatch(awZ s) {
        AnalyzerHelper.processBatch(this, (KindSeq) s);
    }

    public boolean isAskedTrace(NodeRecord t) {
        return TraceResolver.isAskedTrace(this, t);
    }

    private aIO flaggedState;
    private boolean flagged;

    @Override
    public aIO getFlagged() {
        return this.flaggedState;
    }

    @Override
    public boolean isFlagged() {
        return this.flagged;
    }

    @Override
    public void setFlaggedState(aIO state) {
        this.flaggedState = state;
    }

    @Override
    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    @Override
    public void recordIfEnabled(Filter filter) {
        FilterSupport.recordIfEnabled(this, filter);
    }

    @Override
    public boolean shouldRecord(Filter filter) {
        return FilterSupport.shouldRecord(this,filter);
    }

    @Override
    public void flushAnalysis() {
        FilterSupport.flushAnalysis(this);
    }

    @Override
    public void reportAnalysis() {
        FilterSupport.reportAnalysis(this);
    }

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

    private String cachedName;
    private ActorRef cachedRef;

    // Bit 1 marks cachedName as computed, bit 2 marks cachedRef.
    private volatile byte stateFlags;

    private long timestamp;
    private aDL config;
    private long startTime;
    private long endTime;
    private boolean active;
    private boolean paused;
    private aIv primary;
    private aIv secondary;
    private aIv tertiary;
    private int level;
    private aIv cache;

    /**
     * Lock-free fast path once bit 1 is set. The bit is written after cachedName, and stateFlags
     * is volatile, so a reader that sees the bit also sees the name.
     */
    @Override
    public String getName()  {
        if ((byte)(this.stateFlags & 1) == 0) {
            return this.computeName();
        }

        return this.cachedName;
    }

    /**
     * The check is repeated under the lock so that nameOf runs at most once, even when several
     * threads miss the fast path together.
     */
    private String computeName() {
        String s;

        synchronized (this) {
            if ((byte)(this.stateFlags & 1) == 0) {
                this.cachedName = AnalyzerHelper.nameOf(this);
                this.stateFlags =  (byte)(this.stateFlags | 1);
            }

            aOf u = aOf.a;
            s = this.cachedName;
        }

        return s;
    }

    @Override
    public ActorRef getRef() {
        if ((byte)(this.stateFlags & 2) == 0) {
            return this.computeRef();
        }

        return this.cachedRef;
    }

    /**
     * Same pattern with bit 2. The byte is updated with OR under the lock, so setting one bit
     * keeps the other. createStatsStoreWorker runs at most once per tracker.
     */
    private ActorRef computeRef() {
        ActorRef r;

        synchronized (this) {
            if ((byte)(this.stateFlags & 2) == 0) {
                this.cachedRef = StatsStoreSupport.createStatsStoreWorker(this);
                this.stateFlags =  (byte)(this.stateFlags | 2);
            }

            aOf u = aOf.a;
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
    public aDL getConfig() {
        return this.config;
    }

    @Override
    public long getStartTime() {
        return this.startTime;
    }

    @Override
    public long getEndTime() {
        return this.endTime;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public boolean isPaused() {
        return this.paused;
    }

    @Override
    public aIv getPrimary() {
        return this.primary;
    }

    @Override
    public aIv getSecondary() {
        return this.secondary;
    }

    @Override
    public aIv getTertiary() {
        return this.tertiary;
    }

    @Override
    public int getLevel() {
        return this.level;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public aIv getCache() {
        return this.cache;
    }

    @Override
    public M getSettings() {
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
    public SpanStats spanStatsFor(Object key) {
        return StatsStoreSupport.spanStatsFor(this, key);
    }

    public awZ lookupRef(long timestamp) {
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
    public void setConfig(aDL config) {
        this.config = config;
    }

    @Override
    public void setStartTime(long ts) {
        this.startTime = ts;
    }

    @Override
    public void setEndTime(long ts) {
        this.endTime = ts;
    }

    @Override
    public void setActive(boolean x) {
        this.active = x;
    }

    @Override
    public void setPaused(boolean x) {
        this.paused = x;
    }

    @Override
    public void setPrimary(aIv primary) {
        this.primary = primary;
    }

    @Override
    public void setSecondary(aIv secondary) {
        this.secondary = secondary;
    }

    @Override
    public void setTertiary(aIv s) {
        this.tertiary = s;
    }

    @Override
    public void setCache(aIv s) {
        this.cache = s;
    }

    @Override
    public boolean isTempActor(ActorInfo info) {
        return TraceResolver.isTempActor(this, info);
    }

    private final arK rootTrace;

    public awZ buildStats(awZ ks, arK k2, aDL k3, arK k4, arK k5, arK k6,
                              arK k7, arK k8) {
        return PairedStatsBuilder.buildStats(this, ks, k2, k3, k4, k5, k6, k7, k8);
    }

    @Override
    public arK hostFilter() {
        return arI.MODULE$;
    }

    @Override
    public arK nodeFilter() {
        return arI.MODULE$;
    }

    @Override
    public arK systemFilter() {
        return arI.MODULE$;
    }

    @Override
    public arK dispatcherFilter() {
        return arI.MODULE$;
    }

    @Override
    public arK tagFilter() {
        return arI.MODULE$;
    }

    @Override
    public arK resolveTrace(NodeRecord t) {
        return TraceResolver.resolveTrace(this, t);
    }

    @Override
    public arK resolveTraceOrNone(NodeRecord t) {
        return TraceResolver.resolveTraceOrNone(this, t);
    }

    @Override
    public boolean hasMatchingInfo(NodeRecord t) {
        return TraceResolver.hasMatchingInfo(this, t);
    }

    public StatsKey newRequest(TimeRange win, arK k2, arK k3, arK k4, arK k5, arK k6, arK k7, arK k8) {
        // Links and resources always start empty in the scope of a new key.
        return new StatsKey(this, win,
            ScopeCompanion.MODULE$.create(
                k2, k3, k4, k5, k6, ScopeCompanion.MODULE$.emptyLinks(), ScopeCompanion.MODULE$.emptyResources()));
    }

    @Override
    public Object createRequest(TimeRange win, arK k2, arK k3, arK k4, arK k5, arK k6, arK k7, arK k8) {
        return this.newRequest(win, k2, k3, k4, k5, k6, k7, k8);
    }

    @Override
    public Object toRequest(Object x) {
        return this.buildRequest((StatsKey) x);
    }

    @Override
    public SpanStats toRecord(Object xs) {
        return this.buildRecord((ActorStats) xs);
    }

    public ActorStatsTracker(arK rootTrace, MetricsFactory backend, Sink statsStore, FilterConfig scheduler,
                              arK filter) {
        // The init calls below run before rootTrace is inspected. label and sink are still null
        // while they run, because both are assigned only at the end.
        this.rootTrace = rootTrace;
        this.backend = backend;
        this.statsStore = statsStore;
        this.scheduler = scheduler;
        this.filter = filter;
        ActorCells.initialize(this);
        LoggingSupport.initLogging(this);
        FilterSupport.initAnalysis(this);
        StatsStoreSupport.initStatsSettings(this);
        AnalyzerHelper.noOp(this);
        TraceResolver.noOp(this);
        StatsFlushGuard.initFlushGuard(this);
        PairedStatsBuilder.noop(this);

        Object root = rootTrace;
        Object none = arI.MODULE$;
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
        else if (root instanceof asF) {
            asF some = (asF) root;
            boolean default_ = false;
            boolean key = aOg.a(some.b());

            // Both branches read aOg.a(some.b()). Any value that matches neither throws arH, as
            // does a rootTrace that is neither arI.MODULE$ nor asF.
            if (true == key) {
                levelName = "PathLevel";
            }
            else if (default_ == aOg.a(some.b())) {
                levelName = "AggregatedLevel";
            }
            else {
                throw new arH(root);
            }
        }
        else {
            throw new arH(root);
        }

        String s = levelName;
        // The label joins "ActorStats" with the level name, which is empty when rootTrace is
        // arI.MODULE$.
        this.label = (new aIX().f("ActorStats")).f(s).toString();

        this.sink = new StatsSink(this);
    }
}
