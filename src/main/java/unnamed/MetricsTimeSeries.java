/*
 * Analyzer actor that turns trace events into per-node system metrics time series. matchesEvent
 * accepts metrics samples plus actor and system lifecycle events; statsFor maps each event to one
 * GroupByKey of its time range and node; keyFor turns a key into an empty SystemMetricsTimeSeries
 * query; and lookup wraps such a query in a SeriesState seeded from the previous range's entry in
 * the secondary store. Batching, stats storage, analysis and actor lifecycle are delegated to
 * static support helpers that receive this instance. The name and the stats store worker are each
 * created lazily.
 */
package unnamed;

import akka.event.LoggingAdapter;

import com.typesafe.atmos.trace.ActorCreated;
import com.typesafe.atmos.trace.ActorInfo;
import com.typesafe.atmos.trace.SysMsgCompleted;
import com.typesafe.atmos.trace.SystemMetrics;
import com.typesafe.atmos.trace.SystemShutdown;
import com.typesafe.atmos.trace.SystemStarted;
import com.typesafe.atmos.trace.TempActorCreated;
import com.typesafe.atmos.trace.TempActorStopped;

public class MetricsTimeSeries implements ActivityAnalyzer {
	/**
	 * Read directly by MetricsRouter for both stats fetches and folder binding.
	 */
	public final SystemStatsAccessor accessor;
	private final TraceStore sink;
	private final DuplicateStore filterConfig;
	private final Flow flow;
	private final StoreTarget storeTarget;
	private String name;
	private ActorRef dispatcherRef;
	/**
	 * The fields from here to cache are exposed only through the getters and setters below; apart
	 * from newSeries reading the secondary store, this class just passes itself to the static
	 * helpers that use them.
	 */
	private long timestamp;
	private DispatcherRef dispatcher;
	private long count;
	private long total;
	private boolean open;
	private boolean closed;
	private StoreMap primary;
	private StoreMap secondary;
	private StoreMap tertiary;
	private int size;
	private StoreMap cache;
	/**
	 * Analysis state and its enabled flag, reached by AnalysisSupport through the getters and
	 * setters.
	 */
	private FilterState analysis;
	private boolean analysisEnabled;
	private LoggingAdapter log;
	private ActorContextRef context;
	private ActorRef self;
	// bit 1: name initialised, bit 2: stats store worker initialised
	private volatile byte initFlags;
	
	@Override
	public boolean acceptEvent(NodeRecord ty) {
		return StatsFlushGuard.flushIfNeeded(this, ty);
	}
	
	@Override
	public Flow startTrace(NodeRecord ty) {
		// startTrace and endTrace both go to TraceResolver and differ only in the helper method
		// called.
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
	public boolean isTracked(ActorInfo info) {
		return TraceResolver.isTempActor(this, info);
	}

	/**
	 * Double-checked lazy init: name() reads the volatile flag without locking, and only a caller
	 * that sees bit 1 clear enters here, rechecks it under the lock and computes the name once.
	 */
	private String lazyName() {
		synchronized(this) {
			if((initFlags & 1) == 0) {
				name = AnalyzerHelper.nameOf(this);
				// The bit is set after name is assigned, so a reader that sees bit 1 through the
				// volatile read also sees the assigned name.
				initFlags |= 1;
			}
			return name;
		}
	}
	
	@Override
	public String name() {
		return (initFlags & 1) == 0 ? lazyName() : name;
	}
	
	@Override
	public PartialFunction receive() {
		return AnalyzerHelper.batchHandlerOf(this);
	}

	@Override
	public void consumeTrace(KindSeq z) {
		AnalyzerHelper.processBatch(this, z);
	}
	
	private ActorRef lazyDispatcher() {
		synchronized(this) {
			// Same pattern with bit 2: the worker is created at most once, even when getScheduler
			// is called from several threads at the same time.
			if((initFlags & 2) == 0) {
				dispatcherRef = StatsStoreSupport.createStatsStoreWorker(this);
				initFlags |= 2;
			}
			return dispatcherRef;
		}
	}
	
	@Override
	public ActorRef getScheduler() {
		// Returns the stats store worker, creating it on first use.
		return (initFlags & 2) == 0 ? lazyDispatcher() : dispatcherRef;
	}

	@Override
	public long getTimestamp() {
		return timestamp;
	}

	@Override
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	@Override
	public DispatcherRef getCurrentKey() {
		return dispatcher;
	}

	@Override
	public long getCount() {
		return count;
	}

	@Override
	public long getTotal() {
		return total;
	}

	@Override
	public boolean isOpen() {
		return open;
	}

	@Override
	public boolean isClosed() {
		return closed;
	}

	@Override
	public StoreMap getPrimary() {
		return primary;
	}

	@Override
	public StoreMap getSecondary() {
		return secondary;
	}

	@Override
	public StoreMap getTertiary() {
		return tertiary;
	}

	@Override
	public int getSize() {
		return size;
	}

	@Override
	public void setSize(int size) {
		this.size = size;
	}

	@Override
	public StoreMap getCache() {
		return cache;
	}
	
	@Override
	public void setKey(DispatcherRef dispatcher) {
		this.dispatcher = dispatcher;
	}

	@Override
	public void setCount(long count) {
		this.count = count;
	}

	@Override
	public void setTotal(long total) {
		this.total = total;
	}

	@Override
	public void setOpen(boolean open) {
		this.open = open;
	}

	@Override
	public void setClosed(boolean closed) {
		this.closed = closed;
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
	public void setTertiary(StoreMap tertiary) {
		this.tertiary = tertiary;
	}

	@Override
	public void setCache(StoreMap cache) {
		this.cache = cache;
	}
	
	@Override
	public BaseActor getSettings() {
		return StatsStoreSupport.statsOf(this);
	}
	
	@Override
	public void rollWindow(long timestamp) {
		StatsStoreSupport.rollWindow(this, timestamp);
	}
	
	@Override
	public void recordSpan(Object o, long timestamp) {
		StatsStoreSupport.recordSpan(this, o, timestamp);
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
	public Object lookupSpanKey(Object o) {
		return StatsStoreSupport.lookupSpanKey(this, o);
	}
	
	@Override
	public Object lookupSpanState(Object o) {
		return StatsStoreSupport.lookupSpanState(this, o);
	}
	
	@Override
	public StoredValue spanStatsFor(Object o) {
		return StatsStoreSupport.spanStatsFor(this, o);
	}
	
	@Override
	public void close() {
		StatsStoreSupport.checkWindowExpired(this);
	}
	
	@Override
	public void advanceWindow(long timestamp) {
		StatsStoreSupport.advanceWindow(this, timestamp);
	}
	
	@Override
	public void stop() {
		StatsStoreSupport.persistOrForward(this);
	}
	
	@Override
	public FilterState getAnalysis() {
		return analysis;
	}
	
	@Override
	public boolean isAnalysisEnabled() {
		return analysisEnabled;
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
	public void record(Filter oq) {
		AnalysisSupport.recordIfEnabled(this, oq);
	}
	
	@Override
	public boolean isRecorded(Filter oq) {
		return AnalysisSupport.isRecorded(this, oq);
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
	public void preRestart(Throwable e, Flow k) {
		ActorCells.preRestart(this, e, k);
	}
	
	@Override
	public void postRestart(Throwable e) {
		ActorCells.postRestart(this, e);
	}
	
	@Override
	public void unhandled(Object o) {
		ActorCells.unhandled(this, o);
	}
	
	@Override
	public TraceStore getMetrics() {
		return sink;
	}
	
	@Override
	public DuplicateStore getStatsSink() {
		return filterConfig;
	}
	
	@Override
	public Flow getDispatcher() {
		return flow;
	}
	
	@Override
	public String getName() {
		// A fixed name, unlike name(), which AnalyzerHelper computes lazily.
		return "SystemMetricsTimeSeries";
	}
	
	@Override
	public StoreTarget getFactory() {
		return storeTarget;
	}
	
	/**
	 * Builds an empty query series for the key's span and node, with default points and fresh
	 * details from the factory; lookup later wraps it in a SeriesState.
	 */
	public SystemMetricsTimeSeries toQuery(GroupByKey r) {
		return new SystemMetricsTimeSeries(r.getSpan(), r.getName(), SystemMetricsSeriesFactory$.MODULE$.defaultPoints(), SystemMetricsSeriesFactory$.MODULE$.newDetails());
	}
	
	public SeriesState newSeries(SystemMetricsTimeSeries fq) {
		// the previous range's state is looked up to continue its actor count
		TimeRange fv = TimeRangeFactory.MODULE$.exactRange(fq.getTimeRange().getStart() - 1L, fq.getTimeRange().getPeriod());
		// The key pairs that range with the same source, so only the same node's earlier state can
		// match; when none is found, SeriesState starts from its own points or zero.
		Flow k = getSecondary().get(new GroupByKey(this, fv, fq.getSource()));
		return new SeriesState(this, fq, k);
	}
	
	@Override
	public boolean matchesEvent(NodeRecord ty) {
		// Three groups are accepted: metrics samples, actor and system lifecycle events, and
		// temporary actor events; every other payload gives false.
		EventPayload tb = ty.payload();
		if(tb instanceof SystemMetrics) {
			return true;
		} else if(tb instanceof ActorCreated || tb instanceof SysMsgCompleted || tb instanceof SystemStarted || tb instanceof SystemShutdown) {
			return true;
		} else if(tb instanceof TempActorCreated || tb instanceof TempActorStopped) {
			return true;
		}
		return false;
	}
	
	public KindSeq queryMetrics(NodeRecord ty) {
		ListBuilder fy = new ListBuilder();
		// One range is built from the event timestamp with the factory's default minutes, so each
		// event yields exactly one GroupByKey.
		TimeRange fv = TimeRangeFactory.MODULE$.hourRange(ty.timestamp(), TimeRangeFactory.MODULE$.defaultMinutes());
		KindSeq.of(fv).foreach(new GroupByMapper(this, ty, fy));
		return fy.build();
	}
	
	@Override
	public KindSeq statsFor(NodeRecord ty) {
		return queryMetrics(ty);
	}
	
	@Override
	public StoredValue lookup(Object o) {
		// An argument of any other type throws ClassCastException.
		return newSeries((SystemMetricsTimeSeries)o);
	}
	
	@Override
	public Object keyFor(Object o) {
		// An argument that is not a GroupByKey throws ClassCastException.
		return toQuery((GroupByKey)o);
	}
	
	public MetricsTimeSeries(SystemStatsAccessor accessor, TraceStore sink, DuplicateStore filterConfig, Flow flow) {
		this.accessor = accessor;
		this.sink = sink;
		this.filterConfig = filterConfig;
		this.flow = flow;
		// These initializers run before storeTarget is assigned, so getFactory() still returns
		// null during them.
		ActorCells.initialize(this);
		LoggingSupport.initLogging(this);
		AnalysisSupport.initAnalysis(this);
		StatsStoreSupport.initStatsSettings(this);
		AnalyzerHelper.noOp(this);
		TraceResolver.noOp(this);
		StatsFlushGuard.initFlushGuard(this);
		storeTarget = new MetricsRouter(this);
	}
}
