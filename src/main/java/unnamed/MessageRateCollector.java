/*
 * Actor-style analyzer that turns actor and remote message trace events into message rate time
 * series. matchesEvent admits five payload kinds, and statsFor resolves actor info for an event
 * and builds group-by keys for its minute window, filtered by the grouping mode in source. Keys
 * become MessageRateTimeSeries through keyFor and toWindowSpec, and lookup creates a
 * TraceAggregator seeded from the secondary store's values for the preceding period. Lifecycle,
 * logging, flushing and store work are delegated to static helper classes that take this instance
 * and read and write its state through the getters and setters below.
 */
package unnamed;

import akka.event.LoggingAdapter;

import com.typesafe.atmos.trace.ActorAsked;
import com.typesafe.atmos.trace.ActorInfo;
import com.typesafe.atmos.trace.ActorReceived;
import com.typesafe.atmos.trace.ActorTold;
import com.typesafe.atmos.trace.RemoteMessageReceived;
import com.typesafe.atmos.trace.RemoteMessageSent;

/**
 * Groups actor and remote message trace events into message rate time series.
 */
public class MessageRateCollector implements ActivityAnalyzer, GroupByStrategy {
  /**
   * Grouping mode: EmptyFlow keeps every key, a KindWrapper holding true keeps only path-level
   * keys, one holding false only aggregated keys; any other value makes the constructor throw
   * MatchError.
   */
  private final Flow source;
  /**
   * Public because CollectorListener reads it directly to attach folders and fetch stats.
   */
  public final StatsSource2 registry;
  private final TraceStore config;
  private final DuplicateStore options;
  private final Flow filter;

  /**
   * Each of the five empty accessors returns the shared EmptyFlow value.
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

  /**
   * The scope is built from selector, comparator, from, to and requestId with empty links and
   * empty resources.
   */
  public GroupByKey3 newGroupByKey(TimeRange window, Flow selector, Flow comparator, Flow from, Flow to,
                               Flow requestId, Flow track, Flow filter) {
    return new GroupByKey3(this, 
      window,
      ScopeCompanion.MODULE$.create(selector, comparator, from, to, requestId, ScopeCompanion.MODULE$.emptyLinks(), ScopeCompanion.MODULE$.emptyResources())
    );
  }

  /**
   * Delegates to newGroupByKey, so the returned key always belongs to this collector.
   */
  @Override
  public Object combine(TimeRange window, Flow selector, Flow comparator, Flow from, Flow to,
                              Flow requestId, Flow track, Flow filter) {
    return newGroupByKey(window, selector, comparator, from, to, requestId, track, filter);
  }

  /**
   * spec must be a MessageRateTimeSeries, otherwise the cast throws ClassCastException.
   */
  @Override
  public StoredValue lookup(Object spec) {
    return this.newAggregator(((MessageRateTimeSeries) (spec)));
  } 
  /**
   * key must be a GroupByKey3; it is turned into a fresh, empty time series.
   */
  @Override
  public Object keyFor(Object key) {
    return toWindowSpec(((GroupByKey3) (key)));
  }

  /**
   * label, windowMillis, closed and listener are final and back getName, getCount, isOpen and
   * getFactory.
   */
  private final String label;
  private final long windowMillis;
  private final boolean closed;
  private final StoreTarget listener;
  public MessageRateCollector(Flow source, StatsSource2 registry, TraceStore config, DuplicateStore options, Flow filter) {
    this.source = source;
    this.registry = registry;
    this.config = config;
    this.options = options;
    this.filter = filter;
    // These helpers run before label, windowMillis, closed and listener are assigned, so while
    // they run those getters still return null, 0, false and null.
    ActorCells.initialize(this);
    LoggingSupport.initLogging(this);
    AnalysisSupport.initAnalysis(this);
    StatsStoreSupport.initStatsSettings(this);
    AnalyzerHelper.noOp(this);
    TraceResolver.noOp(this);
    StatsFlushGuard.initFlushGuard(this);
    PairedStatsBuilder.noop(this);
    // Example: a source of KindWrapper(true) gives "MessageRateTimeSeriesPathLevel",
    // KindWrapper(false) gives "MessageRateTimeSeriesAggregatedLevel" and EmptyFlow gives
    // "MessageRateTimeSeries".
    MessageBuilder builder = new MessageBuilder().append("MessageRateTimeSeries");
    // the name suffix depends on whether and how the stats are grouped by actor path
    String level;
    // Null-safe equality against the EmptyFlow singleton; a null source is treated as EmptyFlow
    // only if the singleton itself is null, so otherwise null reaches the MatchError.
    if (EmptyFlow.MODULE$ == null ? source == null : EmptyFlow.MODULE$.equals(source)) {
      level = "";
    } else if (source instanceof KindWrapper && BoxesRunTime.unboxToBoolean(((KindWrapper) source).value())) {
      level = "PathLevel";
    } else if (source instanceof KindWrapper) {
      level = "AggregatedLevel";
    } else {
      throw new MatchError(source);
    }
    this.label = builder.append(level).toString();
    // Fixed at 1000 and returned by getCount; setCount does not change it.
    this.windowMillis = 1000L;
    this.closed = false;
    // Created last, after every other field is set, because it keeps a reference back to this
    // collector.
    this.listener = new CollectorListener(this);
  }
  /**
   * Hands every argument unchanged to PairedStatsBuilder, which builds the group-by keys through
   * this instance's combine.
   */
  public KindSeq composeStream(KindSeq windows, Flow names, DispatcherRef target, Flow firstKey, Flow keys,
                               Flow secondKey, Flow links, Flow resources) {
    return PairedStatsBuilder.buildStats(this, windows, names, target, firstKey, keys, secondKey, links, resources);
  }
  /**
   * Each accepted event goes through StatsFlushGuard, which may flush stored stats before the
   * event is handled.
   */
  @Override
  public boolean acceptEvent(NodeRecord event) {
    return StatsFlushGuard.flushIfNeeded(this, event);
  }
  @Override
  public Flow startTrace(NodeRecord event) {
    return TraceResolver.resolveTrace(this, event);
  }
  @Override
  public Flow endTrace(NodeRecord event) {
    return TraceResolver.resolveTraceOrNone(this, event);
  }
  /**
   * isSampled and isTraced give the same answer from isAskedTrace; TraceAggregator uses isSampled
   * to skip told events.
   */
  public boolean isSampled(NodeRecord event) {
    return TraceResolver.isAskedTrace(this, event);
  }
  @Override
  public boolean isTraced(NodeRecord event) {
    return TraceResolver.isAskedTrace(this, event);
  }
  /**
   * Tracking is decided by whether the actor is a temporary one, as TraceResolver reports it.
   */
  @Override
  public boolean isTracked(ActorInfo info) {
    return TraceResolver.isTempActor(this, info);
  }
  @Override
  public boolean isRecorded(Filter event) {
    return AnalysisSupport.isRecorded(this, event);
  }
  @Override
  public void record(Filter event) {
    AnalysisSupport.recordIfEnabled(this, event);
  }
  /**
   * Cached name and scheduler are computed once; bit 1 of bitmap$0 marks the name as computed and
   * bit 2 the scheduler.
   */
  private String cachedName;
  /**
   * Volatile so that name and getScheduler can read the flags without locking and only enter the
   * synchronized path on the first call.
   */
  private volatile byte bitmap$0;
  private ActorRef cachedSelf;
  private long timestamp;
  private DispatcherRef target;
  private long count;
  private boolean active;
  private StoreMap head;
  private StoreMap tail;
  private StoreMap body;
  private int depth;
  private StoreMap last;
  private FilterState output;
  private boolean ready;
  private LoggingAdapter log;
  private ActorContextRef context;
  private ActorRef self;
  /**
   * Checks the flag again under the lock so that two racing first calls compute the name only
   * once; the flag is set after the value so an unlocked reader that sees the bit also sees the
   * name.
   */
  private String computeName() {
    synchronized (this) {
      if (((byte)(((byte)bitmap$0) & 1)) == 0)  {
        this.cachedName = AnalyzerHelper.nameOf(this);
        this.bitmap$0 = (byte)(((byte)bitmap$0) | 1);
      }
      UnitValue localValue2 = BoxedUnit.UNIT;
    }
    return this.cachedName;
  }
  @Override
  public String name() {
    return ((byte)(((byte)bitmap$0) & 1)) == 0? computeName() : cachedName;
  }
  @Override
  public PartialFunction receive() {
    return AnalyzerHelper.batchHandlerOf(this);
  }
  @Override
  public void consumeTrace(KindSeq stream) {
    AnalyzerHelper.processBatch(this, stream);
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
   * Same once-only pattern as computeName, using bit 2, to create the stats store worker.
   */
  private ActorRef computeSelf() {
    synchronized (this) {
      if (((byte)(((byte)bitmap$0) & 2)) == 0)  {
        this.cachedSelf = StatsStoreSupport.createStatsStoreWorker(this);
        this.bitmap$0 = (byte)(((byte)bitmap$0) | 2);
      }
      UnitValue localValue2 = BoxedUnit.UNIT;
    }
    return this.cachedSelf;
  }
  /**
   * Returns the lazily created stats store worker, not the actor's own reference from getSelf.
   */
  @Override
  public ActorRef getScheduler() {
    return ((byte)(((byte)bitmap$0) & 2)) == 0? computeSelf() : cachedSelf;
  }
  @Override
  public  long getTimestamp() {
    return timestamp;
  }
  @Override
  public void setTimestamp( long value) {
    timestamp = value;
  }
  @Override
  public  DispatcherRef getCurrentKey() {
    return target;
  }
  @Override
  public void setKey( DispatcherRef value) {
    target = value;
  }
  @Override
  public  long getTotal() {
    return count;
  }
  @Override
  public void setTotal( long value) {
    count = value;
  }
  /**
   * Backed by the mutable active field, which is separate from the final closed value that isOpen
   * returns.
   */
  @Override
  public  boolean isClosed() {
    return active;
  }
  @Override
  public void setClosed( boolean value) {
    active = value;
  }
  @Override
  public  StoreMap getPrimary() {
    return head;
  }
  @Override
  public void setPrimary( StoreMap value) {
    head = value;
  }
  @Override
  public  StoreMap getSecondary() {
    return tail;
  }
  @Override
  public void setSecondary( StoreMap value) {
    tail = value;
  }
  @Override
  public  StoreMap getTertiary() {
    return body;
  }
  @Override
  public void setTertiary( StoreMap value) {
    body = value;
  }
  @Override
  public  int getSize() {
    return depth;
  }
  @Override
  public void setSize( int value) {
    depth = value;
  }
  @Override
  public  StoreMap getCache() {
    return last;
  }
  @Override
  public void setCache( StoreMap value) {
    last = value;
  }
  /**
   * setCount and setOpen store nothing; getCount and isOpen keep returning the values fixed in the
   * constructor.
   */
  @Override
  public void setCount( long value) {
  }
  @Override
  public void setOpen( boolean value) {
  }
  @Override
  public BaseActor getSettings() {
    return StatsStoreSupport.statsOf(this);
  }
  @Override
  public void rollWindow( long time) {
    StatsStoreSupport.rollWindow(this, time);
  }
  @Override
  public void recordSpan( Object span,  long time) {
    StatsStoreSupport.recordSpan(this, span, time);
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
  public  long getLastUpdate() {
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
   * Ends a batch by letting StatsStoreSupport check whether the current window has expired.
   */
  @Override
  public void close() {
    StatsStoreSupport.checkWindowExpired(this);
  }
  /**
   * Moves the stats window forward to the given time; BatchProcessor calls this before close.
   */
  @Override
  public void advanceWindow( long time) {
    StatsStoreSupport.advanceWindow(this, time);
  }
  @Override
  public void stop() {
    StatsStoreSupport.persistOrForward(this);
  }
  @Override
  public  FilterState getAnalysis() {
    return output;
  }
  @Override
  public  boolean isAnalysisEnabled() {
    return ready;
  }
  @Override
  public void setAnalysis( FilterState value) {
    output = value;
  }
  @Override
  public void setAnalysisEnabled( boolean value) {
    ready = value;
  }
  @Override
  public  LoggingAdapter getLog() {
    return log;
  }
  @Override
  public void setLog( LoggingAdapter value) {
    log = value;
  }
  @Override
  public  ActorContextRef getContext() {
    return context;
  }
  /**
   * self is only what setSelf last stored; it stays null until the actor setup calls setSelf.
   */
  @Override
  public final ActorRef getSelf() {
    return self;
  }
  @Override
  public void setContext( ActorContextRef value) {
    context = value;
  }
  @Override
  public final void setSelf( ActorRef value) {
    self = value;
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
  public void preRestart( Throwable error,  Flow message) {
    ActorCells.preRestart(this, error, message);
  }
  @Override
  public void postRestart( Throwable error) {
    ActorCells.postRestart(this, error);
  }
  @Override
  public void unhandled(Object message) {
    ActorCells.unhandled(this, message);
  }
  /**
   * getMetrics, getStatsSink and getDispatcher return the config, options and filter given to the
   * constructor.
   */
  @Override
  public TraceStore getMetrics() {
    return this.config;
  }
  @Override
  public DuplicateStore getStatsSink() {
    return this.options;
  }
  @Override
  public Flow getDispatcher() {
    return this.filter;
  }
  @Override
  public String getName() {
    return this.label;
  }
  @Override
  public long getCount() {
    return this.windowMillis;
  }
  @Override
  public boolean isOpen() {
    return this.closed;
  }
  @Override
  public StoreTarget getFactory() {
    return this.listener;
  }
  /**
   * Creates the time series for the given group-by key.
   */
  public MessageRateTimeSeries toWindowSpec(GroupByKey3 opts) {
    // The new series starts with the builder's default values and metadata, so it has no points
    // until a TraceAggregator emits into it.
    return new MessageRateTimeSeries(
      ((TimeRange) (opts.getWindow())),
      ((Scope) (opts.getGrouping())),
      MessageRateTimeSeriesBuilder.MODULE$.defaultValues(),
      MessageRateTimeSeriesBuilder.MODULE$.defaultMetadata()
    );
  }

  /**
   * Creates an aggregator for the specified statistics instance.
   */
  public TraceAggregator newAggregator(MessageRateTimeSeries spec) {
    // looks up the stored values of the period containing the instant just before this window starts
    TimeRange curWindow = TimeRangeFactory.MODULE$.forPeriod((spec.getHeader().getStart() - 1L), spec.getHeader().getPeriod());
    // getSecondary must have been set through setSecondary before this runs, or get is called on
    // null; the key's equality needs this collector as owner, which is why it is built with this.
    Flow src = getSecondary().get(new GroupByKey3(this, curWindow, spec.getGrouping()));
    // The looked-up flow becomes the aggregator's source, from which its eight rate metrics are
    // seeded.
    return new TraceAggregator(this, spec, src);
  }

    /**
   * Whether the specified event is of relevance to this analyzer.
   */
  @Override
  public boolean matchesEvent(NodeRecord event) {
    TraceAnnotation payload = event.getPayload();
    // Only received, told and asked actor events and remote sent and received events match; any
    // other payload, including null, gives false.
    return payload instanceof ActorReceived ? true : payload instanceof ActorTold ? true : payload instanceof ActorAsked ? true : payload instanceof RemoteMessageSent ? true : payload instanceof RemoteMessageReceived ? true : false;
  }

  /**
   * Builds the group-by keys for the minute window of a trace event;
   * empty when the event carries no actor info.
   */
  @Override
  public KindSeq statsFor(NodeRecord event) {
    // An empty result from startTrace means the event carries no actor info, and no keys are
    // built.
    Flow s = this.startTrace(event);
    KindSeq result;
    if (s.isEmpty()) {
      // The AnalyzeExtensionKey singleton serves as the empty key sequence.
      result = AnalyzeExtensionKey.MODULE$;
    } else {
      KindWrapper firstKey = new KindWrapper(event.getNode());
      KindWrapper secondKey = new KindWrapper(event.getActorSystem());
      // names and target come from the same resolved actor info; keys uses flatMap, so an empty
      // dispatcher flow adds no key.
      Flow names = s.map(new ActorNameFunction2(this));
      Flow keys = s.flatMap(new ActorKeyFunction(this));
      // With no actor info mapped, getOrElse calls DefaultTargetFunction and the target is an
      // empty set.
      DispatcherRef target = (DispatcherRef) s.map(new ActorTargetFunction(this)).getOrElse(new DefaultTargetFunction(this));
      // The event time is placed in a minute range using the factory's default number of minutes.
      TimeRange minute = TimeRangeFactory.MODULE$.minuteRange(event.getTime(), TimeRangeFactory.MODULE$.defaultMinutes());
      // A single window is passed, so every key built for this event shares that minute range, and
      // links and resources are empty.
      KindSeq stats = this.composeStream(((KindSeq) (CollectionsFactory.MODULE$.fromSeq(Predef.MODULE$.wrapArray((Object[]) new TimeRange[]{minute})))),
        names, target, firstKey, keys, secondKey, EmptyFlow.MODULE$, EmptyFlow.MODULE$);
      Flow grouping = this.source;
      if (EmptyFlow.MODULE$ == null ? grouping == null : EmptyFlow.MODULE$.equals(grouping)) {
        result = stats;
      } else {
        if (!(grouping instanceof KindWrapper)) {
          throw new MatchError(grouping);
        }
        // Example: KindWrapper(true) keeps only keys whose scope has a span name,
        // KindWrapper(false) only keys without one.
        boolean pathLevel = BoxesRunTime.unboxToBoolean(((KindWrapper) grouping).value());
        result = (KindSeq) stats.filter(new GroupMatcher(this, pathLevel));
      }
    }
    return result;
  } 
}
