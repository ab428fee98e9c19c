/*
 * An actor that turns span events into grouped time-series statistics. buildSpanStats looks up the
 * span's trace, and when one exists and the span type is not excluded, it runs a
 * TraceAnalysisStage over a one-range sequence and then filters by level. It also acts as the
 * SpanStatsFactory for those stages: createSpanStats builds GroupBy values, keyFor turns them into
 * SpanTimeSeries and lookup wraps those in persisters. Lifecycle, storage and trace resolution are
 * delegated to static helpers handed this. The processor name and the stats store worker are each
 * computed lazily, once, under a lock.
 */
package unnamed;

import akka.event.LoggingAdapter;

import com.typesafe.atmos.analytics.AnalyzeExtension$;
import com.typesafe.atmos.analytics.StandardAnalyzeExtension;
import com.typesafe.atmos.trace.ActorInfo;

import java.util.concurrent.TimeUnit;

public class TraceAnalyzerActor implements StatsProcessor, SpanStatsFactory, TraceEventSource

{

	/**
	 * Selects the name suffix and the FlagFilter applied in buildSpanStats; EmptyFlow means no
	 * level filtering.
	 */
	private final Flow levelFlow;
	public final NamedSpanAccessor accessor;
	private final TraceStore store;
	private final DuplicateStore duplicateStore;
	private final Flow dispatcherFlow;
	private final String levelName;
	private final DispatcherRef spanDispatcher;
	private final DispatcherRef aggregateDispatcher;
	private final StoreTarget factory;
	private String processorName;
	private ActorRef workerRef;
	/**
	 * Plain mutable state, exposed only through the getters and setters below, which add no
	 * checks.
	 */
	private long timestamp;
	private DispatcherRef currentKey;
	private long count;
	private long total;
	private boolean open;
	private boolean closed;
	private StoreMap primary;
	private StoreMap secondary;
	private StoreMap tertiary;
	private int size;
	private StoreMap cache;
	private FilterState state;
	private boolean enabled;
	private LoggingAdapter log;
	private ActorContextRef context;
	private ActorRef self;
	/**
	 * Bit 0 marks processorName as computed and bit 1 marks workerRef. The field is volatile, so a
	 * reader that sees a bit set also sees the field written before it.
	 */
	private volatile byte initFlags;

	public TraceAnalyzerActor(Flow levelFlow, NamedSpanAccessor accessor, TraceStore store, DuplicateStore duplicateStore,
            Flow dispatcherFlow) {
		this.levelFlow = levelFlow;
		this.accessor = accessor;
		this.store = store;
		this.duplicateStore = duplicateStore;
		this.dispatcherFlow = dispatcherFlow;
		// initLogging reads getContext() through an ActorBehavior cast, so whatever sets the
		// context has to run before it.
		ActorCells.initialize(this);
		LoggingSupport.initLogging(this);
		AnalysisSupport.initAnalysis(this);
		StatsStoreSupport.initStatsSettings(this);
		StatsProcessorSupport.initProcessor(this);
		AnalysisFactory.initAnalysis(this);
		TraceResolver.noOp(this);
		// With levelFlow EmptyFlow the name is SpanTimeSeries; KindWrapper(true) gives
		// SpanTimeSeriesPathLevel, KindWrapper(false) gives SpanTimeSeriesAggregatedLevel, and any
		// other value throws MatchFailure so construction fails.
		MessageBuilder nameBuilder = new MessageBuilder().append("SpanTimeSeries");
		String level;
		// the configured level, if any, becomes a suffix of the name
		if (EmptyFlow.MODULE$.equals(levelFlow)) {
			level = "";
		} else if ((levelFlow instanceof KindWrapper)
		        && (true == NumberBoxer.unboxToBoolean(((KindWrapper) levelFlow).getValue()))) {
			level = "PathLevel";
		} else if ((levelFlow instanceof KindWrapper)
		        && (false == NumberBoxer.unboxToBoolean(((KindWrapper) levelFlow).getValue()))) {
			level = "AggregatedLevel";
		} else {
			throw new MatchFailure(levelFlow);
		}
		levelName = nameBuilder.append(level).toString();

		spanDispatcher = ((StandardAnalyzeExtension) AnalyzeExtension$.MODULE$.
		    extensionFor(getSettings())).excludedSpanTypes();
		aggregateDispatcher = ((StandardAnalyzeExtension) AnalyzeExtension$.MODULE$.
		    extensionFor(getSettings())).aggregatedOnlySpanTypes();
		// The sink reads this.accessor whenever find or bind runs, not at construction.
		factory = new ActorTraceSink(this);

	}
	/**
	 * startTrace yields the ActorInfo flow that buildSpanStats maps over to get the actor path,
	 * parent and key.
	 */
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
	public boolean isTracked(ActorInfo info) {
		return TraceResolver.isTempActor(this, info);
	}

	/**
	 * Arguments reach TraceAnalysisStage by position as actorPath, paths, dispatcher, countFlow,
	 * valueFlow and timeFlow. From buildSpanStats that means the span name, the actor path flow,
	 * the actor key, the node wrapper, the parent flow and the actor-system wrapper.
	 */
	public KindSeq analyze(KindSeq z, String s, Flow k, DispatcherRef dl, Flow k1, Flow k2, Flow k3) {
		 return AnalysisFactory.createAnalysis(this, z, s, k, dl, k1, k2, k3);
	}
	@Override
	public Object lookupSpanKey(Object ref) {
		return StatsStoreSupport.lookupSpanKey(this, ref);
	}

	@Override
	public Object lookupSpanState(Object ref) {
		return StatsStoreSupport.lookupSpanState(this, ref);
	}
	@Override
	public StoredValue spanStatsFor(Object key) {
		return StatsStoreSupport.spanStatsFor(this, key);
	}
	@Override
	public void close() {
		StatsStoreSupport.checkWindowExpired(this);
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
	public void advanceWindow(long timestamp) {
		StatsStoreSupport.advanceWindow(this, timestamp);
	}
	@Override
	public void stop() {
		StatsStoreSupport.persistOrForward(this);
	}
	/**
	 * The analysis filter state and its enabled flag are plain fields; record and isRecorded go
	 * through AnalysisSupport with this.
	 */
	@Override
	public FilterState getAnalysis() {
		return state;
	}

	@Override
	public boolean isAnalysisEnabled() {
		return enabled;
	}

	@Override
	public void setAnalysis(FilterState w) {
		this.state = w;

	}

	@Override
	public void setAnalysisEnabled(boolean x) {
		this.enabled = x;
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
	public void setLog(LoggingAdapter y) {
		this.log = y;
	}
	/**
	 * context and self are assigned only through setContext and setSelf, and initLogging reads
	 * getContext during construction.
	 */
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
	public void postStop() {
		ActorCells.postStop(this);
	}

	@Override
	public void preStart() {
		ActorCells.preStart(this);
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
		return this.store;
	}

	@Override
	public DuplicateStore getStatsSink() {
		return this.duplicateStore;
	}
	@Override
	public Flow getDispatcher() {
		return this.dispatcherFlow;
	}

	@Override
	public String getName() {
		return this.levelName;
	}

	/**
	 * Returns the excluded span types read in the constructor; buildSpanStats skips any span whose
	 * display name this contains.
	 */
	public DispatcherRef getSpanDispatcher() {
		return this.spanDispatcher;
	}

	public DispatcherRef getAggregatedState() {
		return this.aggregateDispatcher;
	}

	@Override
	public StoreTarget getFactory() {
		return this.factory;
	}

	@Override
	public long getLastUpdate() {
		// Fixed at two minutes in milliseconds: 2 minutes converts to 120000, and no stored
		// timestamp is read.
		return TimeUnit.MILLISECONDS.convert(2l, TimeUnit.MINUTES);
	}

	@Override
    public void processEvent(Span spanEvent) {
		StatsProcessorSupport.processSpanEvent(this, spanEvent);
    }

	@Override
    public void processBatch(KindSeq spans) {
		StatsProcessorSupport.produceBatch(this, spans);
    }

	@Override
	public PartialFunction receive() {
		// Message handling is whatever StatsProcessorSupport's interceptor defines.
		return createInterceptor();
	}

	@Override
    public PartialFunction createInterceptor() {
		return StatsProcessorSupport.createInterceptor(this);
    }

	@Override
    public String getProcessorName() {
		// The fast path reads the volatile flag without locking; only callers that find bit 0
		// clear take the lock.
		return ((initFlags & (1 << 0)) == 0 ? this.resolveProcessorName() : this.processorName);
    }
	private String resolveProcessorName() {
        // The recheck under the lock keeps two first callers from both computing the name. The
        // field is written before the flag bit, and if processorName throws, the bit stays clear
        // and the next call retries.
        synchronized (this) {
            if ((initFlags & (1 << 0)) == 0) {
                this.processorName = StatsProcessorSupport.processorName(this);
                this.initFlags = (byte) (initFlags | (1 << 0));
            }
            return this.processorName;
        }
    }

	@Override
    public ActorRef getScheduler() {
		// Same lazy pattern with bit 1: the stats store worker is created on first use and reused
		// after.
		return ((initFlags & (1 << 1)) == 0 ? this.computeSelf() : this.workerRef);
    }
	private ActorRef computeSelf() {
        // The recheck under the lock means createStatsStoreWorker runs once per instance unless it
        // throws, in which case bit 1 stays clear and the next call retries.
        synchronized (this) {
            if ((initFlags & (1 << 1)) == 0) {
                this.workerRef = StatsStoreSupport.createStatsStoreWorker(this);
                this.initFlags = (byte) (initFlags | (1 << 1));
            }
            return this.workerRef;
        }
    }

	@Override
    public long getTimestamp() {
	    return this.timestamp;
    }

	@Override
    public void setTimestamp(long l) {
		this.timestamp = l;
    }
	@Override
	public DispatcherRef getCurrentKey() {
		return this.currentKey;
	}

	@Override
	public long getCount() {
		return this.count;
	}

	@Override
	public long getTotal() {
		return this.total;
	}

	@Override
	public boolean isOpen() {
		return this.open;
	}

	@Override
	public boolean isClosed() {
		return this.closed;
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
		return this.size;
	}

	@Override
	public void setSize(int u) {
		this.size = u;
	}

	@Override
	public StoreMap getCache() {
		return this.cache;
	}

	@Override
	public void setKey(DispatcherRef m) {
		this.currentKey = m;
	}

	@Override
	public void setCount(long n) {
		this.count = n;
	}

	@Override
	public void setTotal(long o) {
		this.total = o;
	}

	@Override
	public void setOpen(boolean p) {
		this.open = p;
	}

	@Override
	public void setClosed(boolean q1) {
		this.closed = q1;
	}

	@Override
	public void setPrimary(StoreMap r) {
		this.primary = r;
	}

	@Override
	public void setSecondary(StoreMap s) {
		this.secondary = s;
	}

	@Override
	public void setTertiary(StoreMap t) {
		this.tertiary = t;
	}

	@Override
	public void setCache(StoreMap v) {
		this.cache = v;
	}
	@Override
	public BaseActor getSettings() {
		// Resolved through StatsStoreSupport on every call rather than cached, and the constructor
		// calls it twice.
		return StatsStoreSupport.statsOf(this);
	}

	@Override
	public void rollWindow(long timestamp) {
		StatsStoreSupport.rollWindow(this, timestamp);
	}

	@Override
	public void recordSpan(Object context, long value) {
		StatsStoreSupport.recordSpan(this, context, value);
	}

    public SpanTimeSeries createSeries(GroupBy ae) {
	    // Builds a fresh series keyed by the GroupBy's source, key and label, starting with the
	    // default series and new buckets.
	    return new SpanTimeSeries
	    		(ae.getSource(), ae.getKey(),
	    				ae.getLabel(), SpanTimeSeriesFactory.MODULE$.defaultSeries(), SpanTimeSeriesFactory.MODULE$.newBuckets());
    }

    public SpanStatsPersister createPersister(SpanTimeSeries fb) {
	    return new SpanTimeSeriesPersister(this, fb);
    }

	/**
	 * Returns AnalyzeExtensionKey.MODULE$ when the span's end series has no trace or its display
	 * name is among the excluded types. Otherwise it analyzes one TimeRange built from the trace
	 * node's timestamp.
	 */
	@Override
	public KindSeq buildSpanStats(Span spanEvent) {
		Flow trace;
		KindSeq spanStats;

		trace = getMetrics().lookup(spanEvent.endSeries());
		if (!trace.isEmpty() && !getSpanDispatcher().contains(spanEvent.displayName())) {
			NodeRecord node;
			KindWrapper traceName;
			KindWrapper keyName;
			Flow actorInfo;
			Flow actorPath;
			Flow parentFlow;
			DispatcherRef key;
			TimeRange range;
			KindSeq analyzed;

			// get runs only after the isEmpty check above, so a trace is present.
			node = (NodeRecord) trace.get();
			traceName = new KindWrapper(node.getNode());
			keyName = new KindWrapper(node.getActorSystem());
			actorInfo = startTrace(node);
			actorPath = actorInfo.map(new ActorNameExtractor(this));
			parentFlow = actorInfo.flatMap(new ActorParentExtractor(this));
			// When actorInfo holds nothing, getOrElse supplies a new DefaultKeyFactory as the key.
			key = (DispatcherRef) actorInfo.map(new ActorInfoKeyMapper(this)).getOrElse(new DefaultKeyFactory(
			        this));
			range = TimeRangeFactory.MODULE$.minuteRange(node.getTimestamp(),
			        TimeRangeFactory.MODULE$.defaultMinutes());
			// The input holds one TimeRange, the value TraceAnalysisStage.apply takes, and the
			// analyzed entries are then passed through NonExcludedFilter with the span event.
			analyzed = (KindSeq) this.analyze((KindSeq) SeqFactory.MODULE$.fromSeq(ArrayWrapper.MODULE$.wrapArray((Object[]) new TimeRange[] { range })),
			        spanEvent.name(), actorPath, key, traceName, parentFlow, keyName).transform(new NonExcludedFilter(this, spanEvent));
			// Mirrors the constructor's match: EmptyFlow keeps all analyzed entries, a KindWrapper
			// passes its Boolean to FlagFilter, and anything else throws MatchFailure.
			if (EmptyFlow.MODULE$.equals(this.levelFlow)) {
				spanStats = analyzed;
			} else {
				if (!(this.levelFlow instanceof KindWrapper)) {
					throw new MatchFailure(this.levelFlow);
				}
				boolean pathLevel = NumberBoxer.unboxToBoolean(((KindWrapper) this.levelFlow).getValue());
				spanStats = (KindSeq) analyzed.transform(new FlagFilter(this, pathLevel));
			}
		} else {
			spanStats = AnalyzeExtensionKey.MODULE$;
		}
		return spanStats;
	}

	@Override
    public Object keyFor(Object spanStats) {
		// Expects a GroupBy such as createSpanStats returns.
		return createSeries((GroupBy) spanStats);
    }



	/**
	 * Every empty matcher returns the same EmptyFlow.MODULE$, so an unfilled slot in
	 * createSpanStats holds the value the level checks compare levelFlow against.
	 */
	@Override
    public Flow emptyKeyMatcher() {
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

    public GroupBy createGroupBy(TimeRange fv, String s, Flow k, Flow k1, Flow k2, Flow k3, Flow k4) {
		// Packs the five flows in order into a scope with empty links and resources, and pairs it
		// with this factory, the range and the string.
		return new GroupBy(this, fv, ScopeCompanion.MODULE$.
			    create(k, k1, k2,
			            k3, k4,
			            ScopeCompanion.MODULE$.
			                emptyLinks(), ScopeCompanion.MODULE$.
			                emptyResources()),
			    s);
	    }

	@Override
    public Object createSpanStats(TimeRange fv, String s, Flow k, Flow k1, Flow k2, Flow k3, Flow k4) {
	    return createGroupBy( fv, s, k, k1, k2, k3, k4);
    }

	@Override
    public StoredValue lookup(Object tree) {
		// Expects a SpanTimeSeries, as keyFor returns, and gives a new persister for it.
		return createPersister((SpanTimeSeries) tree);
    }


}
