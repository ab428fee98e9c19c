/*
 * Actor that keeps windowed play statistics in several StoreMap fields, passing itself to static
 * support helpers for store, analysis, logging and actor-cell work. preStart starts a repeating
 * timer that sends FlushMessage to this actor every timeoutMillis, and postStop cancels it and
 * purges once more. runWindow reads a window's write flow, maps each record to a tuple, expands it
 * through ProcessStage and its linked stages into request summaries, and hands them to
 * BatchProcessor. The many plain getters and setters expose the state those helpers read and write
 * through this instance.
 */
package unnamed;

import akka.event.LoggingAdapter;

public class PlayStatsActor implements StoreContext, GroupByStrategy {

	/**
	 * Used as both the first delay and the repeat interval of the FlushMessage timer.
	 */
	private final long timeoutMillis;
	public final ActorRef target;
	public final StatsReader flowFactory;
	private final DuplicateStore settings;
	private final TraceStore materializer;
	private final String actorName;
	private final Flow defaultPool;
	private final StoreTarget stream;

	/**
	 * Worker created by lazySelf; ready is volatile and written after cachedSelf, so a thread that
	 * sees ready as true in getScheduler also sees the worker.
	 */
	private ActorRef cachedSelf;
	private volatile boolean ready;
	private ScheduledTask cancellable;
	
	public KindSeq buildStats(KindSeq seq, Flow k, DispatcherRef dispatcher, Flow k1, Flow k2, Flow k3, Flow k4, Flow k5) {
		return PairedStatsBuilder.buildStats(this, seq, k, dispatcher, k1, k2, k3, k4, k5);
	}

	// Creates the worker reference once, on first access
	private ActorRef lazySelf() {
		synchronized (this) {
			// Checked again under the lock so two threads that both missed the fast path still
			// create only one worker.
			if (!(ready)) {
				cachedSelf = StatsStoreSupport.createStatsStoreWorker(this);
				ready = true;
			}
			UnitValue unit = UnitValue.VALUE;
		}
		
		return cachedSelf;
	}
	
	@Override
	public ActorRef getScheduler() { return ready ? cachedSelf : lazySelf(); }

	@Override
	public long getTimestamp() { return windowStart; }
	
	@Override
	public void setTimestamp(long value) {
		windowStart = value;
	}
	
	private long windowStart;
	
	private DispatcherRef currentWindow;
	
	@Override
	public DispatcherRef getCurrentKey() { return currentWindow; }
	
	private long windowEnd;

	@Override
	public long getCount() { return windowEnd; }
	
	private long windowLength;

	@Override
	public long getTotal() { return windowLength; }
	
	private boolean active;
	
	@Override
	public boolean isOpen() { return active; }
	
	private boolean paused;
	
	@Override
	public boolean isClosed() { return paused; }
	
	private StoreMap pendingStats;

	@Override
	public StoreMap getPrimary() { return pendingStats; }
	
	private StoreMap pendingPlays;
	
	@Override
	public StoreMap getSecondary() { return pendingPlays; }
	
	private StoreMap pendingSkips;
	
	@Override
	public StoreMap getTertiary() { return pendingSkips; }
	
	private int retryCount;
	
	@Override
	public int getSize() { return retryCount; }
	
	@Override
	public void setSize(int value) {
		retryCount = value;
	}
	
	private StoreMap pendingErrors;
	
	@Override
	public StoreMap getCache() { return pendingErrors; }
	
	@Override
	public void setKey(DispatcherRef value) {
		currentWindow = value;
	}
	
	@Override
	public void setCount(long value) {
		windowEnd = value;
	}
	
	@Override
	public void setTotal(long value) {
		windowLength = value;
	}
	
	@Override
	public void setOpen(boolean value) {
		active = value;
	}
	
	@Override
	public void setClosed(boolean value) {
		paused = value;
	}
	
	@Override
	public void setPrimary(StoreMap value) {
		pendingStats = value;
	}

	@Override
	public void setSecondary(StoreMap value) {
		pendingPlays = value;
	}
	
	@Override
	public void setTertiary(StoreMap value) {
		pendingSkips = value;
	}
	
	@Override
	public void setCache(StoreMap value) {
		pendingErrors = value;
	}
	
	@Override
	public BaseActor getSettings() { return StatsStoreSupport.statsOf(this); }
	
	@Override
	public void rollWindow(long nextWindow) {
		StatsStoreSupport.rollWindow(this, nextWindow);
	}
	
	@Override
	public void recordSpan(Object msg, long segmentStart) {
		StatsStoreSupport.recordSpan(this, msg, segmentStart);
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
	public long getLastUpdate() { return StatsStoreSupport.currentTimeMillisOf(this); }
	
	@Override
	public Object lookupSpanKey(Object state) {
		return StatsStoreSupport.lookupSpanKey(this, state);
	}
	
	@Override
	public Object lookupSpanState(Object msg) {
		return StatsStoreSupport.lookupSpanState(this, msg);
	}
	
	@Override
	public StoredValue spanStatsFor(Object state) {
		return StatsStoreSupport.spanStatsFor(this, state);
	}

	public KindSeq createWindowStage(long until) {
		return StatsStoreSupport.buildAnalyzerSinks(this, until);
	}
	
	@Override
	public void close() {
		StatsStoreSupport.checkWindowExpired(this);
	}
	
	@Override
	public void advanceWindow(long value) {
		StatsStoreSupport.advanceWindow(this, value);
	}

	@Override
	public void stop() {
		StatsStoreSupport.persistOrForward(this);
	}
	
	private FilterState sink;
	
	@Override
	public FilterState getAnalysis() { return sink; }
	
	private boolean sinkReady;
	
	@Override
	public boolean isAnalysisEnabled() { return sinkReady; }
	
	@Override
	public void setAnalysis(FilterState value) { sink = value; }
	
	@Override
	public void setAnalysisEnabled(boolean value) {
		sinkReady = value;
	}

	@Override
	public void record(Filter entry) {
		AnalysisSupport.recordIfEnabled(this, entry);
	}

	@Override
	public boolean isRecorded(Filter tracker) {
		return AnalysisSupport.isRecorded(this, tracker);
	}

	@Override
	public void flushAnalysis() {
		AnalysisSupport.flushAnalysis(this);
	}

	@Override
	public void reportAnalysis() {
		AnalysisSupport.reportAnalysis(this);
	}
	
	private LoggingAdapter log;

	@Override
	public LoggingAdapter getLog() {
		return log;
	}
	
	@Override
	public void setLog(LoggingAdapter output) { this.log = output; }

	private ActorContextRef context;
	
	@Override
	public ActorContextRef getContext() { return context; }
	
	private ActorRef self;

	@Override
	public final ActorRef getSelf() {
		return self;
	}

	@Override
	public void setContext(ActorContextRef value) { context = value; }
	
	@Override
	public final void setSelf(ActorRef value) { self = value; }

	@Override
	public final ActorRef getSender() {
		return ActorCells.getSender(this);
	}
	
	@Override
	public SupervisorStrategy supervisorStrategy() {
		return ActorCells.supervisorStrategy(this);
	}

	@Override
	public void preRestart(Throwable e, Flow k) {
		ActorCells.preRestart(this, e, k);
	}
	
	@Override
	public void postRestart(Throwable e) {
		ActorCells.postRestart(this, e);
	}
	
	@Override
	public void unhandled(Object msg) {
		ActorCells.unhandled(this, msg);
	}

	@Override
	public TraceStore getMetrics() {
		return this.materializer;
	}
	
	@Override
	public DuplicateStore getStatsSink() {
		return this.settings;
	}

	@Override
	public String getName() {
		return actorName;
	}

	@Override
	public Flow getDispatcher() {
		return defaultPool;
	}
	
	@Override
	public StoreTarget getFactory() {
		return stream;
	}
	
	public ScheduledTask getCancellable() {
		return cancellable;
	}

	public void setCancellable(ScheduledTask cancellable) {
		this.cancellable = cancellable;
	}

	public void schedulePurge() {
		cancelPurge();
		// Cancelling first leaves at most one timer. With timeoutMillis 5000, the first
		// FlushMessage reaches this actor after 5 s and another every 5 s after that, on the
		// system dispatcher.
		setCancellable(getContext().getSystem().getScheduler().schedule(new TimeSpanBuilder(TimeSpanConversions.MODULE$.wrap(timeoutMillis)).millis(), new TimeSpanBuilder(TimeSpanConversions.MODULE$.wrap(timeoutMillis)).millis(), getSelf(), FlushMessage.MODULE$, getContext().getSystem().getDispatcher()));
	}

	public void cancelPurge() {
		// Null means no timer is running; resetting it to null makes a repeated call do nothing.
		if (getCancellable() != null) {
			getCancellable().cancel();
			setCancellable(null);
		}
	}
	
	@Override
	public void preStart() {
		// The timer starts with the actor and is stopped again in postStop through shutdown.
		schedulePurge();
	}
	
	@Override
	public void postStop() {
		shutdown();
	}

	public void shutdown() {
		// Cancels the timer before the final purge so it schedules no more FlushMessage.
		cancelPurge();
		purgeNow();
	}

	public void purgeNow() {
		// Runs persistOrForward and then flushStats on the same store state, in that order.
		stop();
		reset();
	}

	public PlayStats createStats(GroupBy4 group) {
		// Keys and aggregate come from the group; the stats start from the factory defaults with a
		// summary buffer taken from newSummaryBuffer on each call.
		return new PlayStats(group.getKeys(), group.getAggregate(), PlayStatsFactory.MODULE$.defaultStats(), PlayStatsFactory.MODULE$.newSummaryBuffer());
	}
	
	public ActionRecorder buildFlow(PlayStats stats) {
		// The range starts one before the window start and keeps its period; for example, start
		// 60000 with period 60000 gives a range starting at 59999.
		TimeRange range = TimeRangeFactory.MODULE$.exactRange(stats.getWindow().getStart() - 1, stats.getWindow().getPeriod());
		// The secondary store is queried with a GroupBy4 for that range and the stats' filter, and
		// ProcessedFilter keeps only ActionStatsCollector results.
		Flow k = getSecondary().get(new GroupBy4(this, range, stats.getFilter())).collect(new ProcessedFilter(this));
		return new ActionStatsCollector(this, stats, k);
	}
	
	public void runWindow(KindSeq window) {
		// Read once so every batch from this window gets the same time.
		long now = System.currentTimeMillis();
		
		// Each write record becomes a tuple, ProcessStage expands it through the linked stages
		// into summary pairs, and BatchProcessor handles each pair.
		TraceFlowsFactory.MODULE$.create(window).getWriteFlow().map(new ToTupleMapper(this, window)).flatMap(new ProcessStage(this, window)).foreach(new BatchProcessor(this, window, now));
	}

	@Override
	public PartialFunction receive() {
		// A new handler tied to this actor is built on each call.
		return new ActionEventHandler(this);
	}
	
	public KindSeq openFlow(NodeRecord record, Flow k, Flow k1) {
		return openFlowWithPool(record, k, k1);
	}
	
	public KindSeq openFlowWithPool(NodeRecord record, Flow k, Flow k1) {
		KindWrapper f = new KindWrapper(record.getNode());
		// The node name is wrapped as one argument and the window stage runs up to the record's
		// time; the other slots get EmptyFlow or DispatcherRef.EMPTY, with k and k1 in the last
		// two.
		return buildStats(createWindowStage(record.getTime()), EmptyFlow.MODULE$, DispatcherRef.EMPTY, f, EmptyFlow.MODULE$, EmptyFlow.MODULE$, k, k1);
	}
	
	public GroupBy4 newStage(TimeRange range, Flow k, Flow k1, Flow k2, Flow k3, Flow k4, Flow k5, Flow k6) {
		return new GroupBy4(this, range, ScopeCompanion.MODULE$.create(k, k1, k2, k3, k4, k5, k6));
	}
	
	/**
	 * Each empty slot shares the single EmptyFlow instance.
	 */
	@Override
	public Flow emptyFirst() { return EmptyFlow.MODULE$; }
	
	@Override
	public Flow emptySecond() { return EmptyFlow.MODULE$; }
	
	@Override
	public Flow emptyThird() { return EmptyFlow.MODULE$; }
	
	@Override
	public Flow emptyFourth() { return EmptyFlow.MODULE$; }
	
	@Override
	public Flow emptyFifth() { return EmptyFlow.MODULE$; }

	@Override
	public Object combine(TimeRange range, Flow k, Flow k1, Flow k2, Flow k3, Flow k4, Flow k5, Flow k6) {
		return newStage(range, k, k1, k2, k3, k4, k5, k6);
	}

	@Override
	public StoredValue lookup(Object o) {
		// Casts to PlayStats, so any other argument throws ClassCastException; keyFor below does
		// the same with GroupBy4.
		return buildFlow((PlayStats) o);
	}

	@Override
	public Object keyFor(Object o) {
		return createStats((GroupBy4) o);
	}
	
	public PlayStatsActor(long timeoutMillis, ActorRef target, StatsReader flowFactory, DuplicateStore settings, TraceStore materializer) {
		this.timeoutMillis = timeoutMillis;
		this.target = target;
		this.flowFactory = flowFactory;
		this.settings = settings;
		this.materializer = materializer;
		
		// Helper setup runs before actorName, defaultPool and stream are assigned, so any helper
		// reading them during construction sees null.
		ActorCells.initialize(this);

		LoggingSupport.initLogging(this);

		AnalysisSupport.initAnalysis(this);
		StatsStoreSupport.initStatsSettings(this);
		PairedStatsBuilder.noop(this);

		this.actorName = "PlayStats";
		this.defaultPool = EmptyFlow.MODULE$;
		cancellable = null;
		// The factory keeps a back-reference to this actor to reach its flowFactory.
		stream = new PlayStatsStageFactory(this);
	}


}
