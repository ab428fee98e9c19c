/*
 * Turns trace events into mailbox time-series statistics, running as an actor that keeps its
 * window, span and analysis state in fields. The work itself is delegated to ActorCells,
 * LoggingSupport, AnalysisSupport and StatsStoreSupport. Events pass matchesEvent, then statsFor
 * maps annotated events to GroupByKey2 keys. keyFor turns a key into a SeriesRequest, and lookup
 * turns a request into a MailboxSeriesBuilder seeded from the secondary store map. consumeTrace
 * hands events to a TraceEventFilter2 that calls acceptEvent, which rolls a fixed-length window on
 * received messages.
 */
package unnamed;

import akka.event.LoggingAdapter;

import com.typesafe.atmos.trace.ActorAnnotation;
import com.typesafe.atmos.trace.ActorCreated;
import com.typesafe.atmos.trace.ActorInfo;
import com.typesafe.atmos.trace.ActorReceived;
import com.typesafe.atmos.trace.ActorTold;
import com.typesafe.atmos.trace.SystemShutdown;
import com.typesafe.atmos.trace.SystemStarted;

public class MailboxTimeSeriesActor implements ActivityAnalyzer
{
    /**
     * Shared with TimeSeriesSource, which attaches folders to it and loads pages from it.
     */
    public final PageLoaderContract system;
    // Constructor arguments
    private final TraceStore settings;
    private final DuplicateStore store;
    private final Flow source;
    // Others
    private final String seriesName;
    /**
     * Window length compared against timestamp differences in acceptEvent. getCount returns it,
     * and setCount does not change it.
     */
    private final long windowMillis;
    private final boolean active;
    /**
     * Start of the current window. 0 means no event has been accepted yet, and the first accepted
     * event sets it.
     */
    private long windowStart;
    private final StoreTarget traceHandler;

    public MailboxTimeSeriesActor(PageLoaderContract system, TraceStore settings, DuplicateStore store, Flow source)
    {
        this.system = system;
        this.settings = settings;
        this.store = store;
        this.source = source;

        // These initialisers receive this before seriesName, windowMillis, active, windowStart and
        // traceHandler are assigned below. Anything they read at that point through getName,
        // getCount, isOpen or getFactory therefore sees null, 0, false or null.
        ActorCells.initialize(this);
        LoggingSupport.initLogging(this);
        AnalysisSupport.initAnalysis(this);
        StatsStoreSupport.initStatsSettings(this);
        AnalyzerHelper.noOp(this);
        TraceResolver.noOp(this);
        StatsFlushGuard.initFlushGuard(this);

        seriesName = "MailboxTimeSeries";
        windowMillis = 1000;
        active = false;
        windowStart = 0;
        traceHandler = new TimeSeriesSource(this);
    }

    @Override
    public Flow startTrace(NodeRecord event)
    {
        return TraceResolver.resolveTrace(this, event);
    }

    @Override
    public Flow endTrace(NodeRecord event)
    {
        return TraceResolver.resolveTraceOrNone(this, event);
    }

    @Override
    public boolean isTraced(NodeRecord event)
    {
        return TraceResolver.isAskedTrace(this, event);
    }

    @Override
    public boolean isTracked(ActorInfo info)
    {
        return TraceResolver.isTempActor(this, info);
    }

    private String name$1;

    private String computeName()
    {
        // Synchronized so the name is computed at most once. name() reads the flag without the
        // lock and only falls back here while bit 1 is clear. The volatile flag write makes the
        // stored name visible to readers that later see the bit set.
        synchronized (this) {
            if ((byte) (initFlags & 1) == 0) {
               name$1 = AnalyzerHelper.nameOf(this);
               initFlags = (byte) (initFlags | 1);
            }
        }
        return name$1;
    }

    @Override
    public String name()
    {
        return (byte) (initFlags & 1) == 0 ? computeName() : name$1;
    }

    @Override
    public PartialFunction receive()
    {
        return AnalyzerHelper.batchHandlerOf(this);
    }

    private ActorRef scheduler$1;

    private ActorRef computeRef()
    {
        // Same pattern as computeName but with bit 2, so the stats-store worker is created only on
        // first use.
        synchronized (this) {
            if ((byte) (initFlags & 2) == 0) {
                scheduler$1 = StatsStoreSupport.createStatsStoreWorker(this);
                initFlags = (byte) (initFlags | 2);
            }
        }
        return scheduler$1;
    }

    @Override
    public ActorRef getScheduler()
    {
        return (byte) (initFlags & 2) == 0 ? computeRef() : scheduler$1;
    }

    @Override
    public long getTimestamp()
    {
        return last_time$1;
    }

    @Override
    public void setTimestamp(long ts)
    {
        last_time$1 = ts;
    }

    @Override
    public DispatcherRef getCurrentKey()
    {
        return key$1;
    }

    @Override
    public long getTotal()
    {
        return count$1;
    }

    @Override
    public boolean isClosed()
    {
        return active$1;
    }

    @Override
    public StoreMap getPrimary()
    {
        return primary$1;
    }

    @Override
    public StoreMap getSecondary()
    {
        return secondary$1;
    }

    @Override
    public StoreMap getTertiary()
    {
        return tertiary$1;
    }

    @Override
    public int getSize()
    {
        return size$1;
    }

    @Override
    public void setSize(int count)
    {
        size$1 = count;
    }

    @Override
    public StoreMap getCache()
    {
        return quaternary$1;
    }

    @Override
    public void setKey(DispatcherRef key)
    {
        key$1 = key;
    }

    /**
     * Ignored: getCount always returns the final windowMillis.
     */
    @Override
    public void setCount(long ts)
    {
        // do nothing
    }

    @Override
    public void setTotal(long count)
    {
        count$1 = count;
    }

    /**
     * Ignored likewise: isOpen always returns the final active field, which is false.
     */
    @Override
    public void setOpen(boolean flag)
    {
        // do nothing
    }

    @Override
    public void setClosed(boolean open)
    {
        active$1 = open;
    }

    @Override
    public void setPrimary(StoreMap buffer)
    {
        primary$1 = buffer;
    }

    @Override
    public void setSecondary(StoreMap buffer)
    {
        secondary$1 = buffer;
    }

    @Override
    public void setTertiary(StoreMap buffer)
    {
        tertiary$1 = buffer;
    }

    @Override
    public void setCache(StoreMap buffer)
    {
        quaternary$1 = buffer;
    }

    /**
     * The stats operations below delegate to StatsStoreSupport, passing this actor. acceptEvent
     * calls stop() and then reset() when a window closes.
     */
    @Override
    public BaseActor getSettings()
    {
        return StatsStoreSupport.statsOf(this);
    }

    @Override
    public void rollWindow(long time)
    {
        StatsStoreSupport.rollWindow(this, time);
    }

    @Override
    public void recordSpan(Object key, long time)
    {
        StatsStoreSupport.recordSpan(this, key, time);
    }

    @Override
    public void flush()
    {
        StatsStoreSupport.resetStats(this);
    }

    @Override
    public void reset()
    {
       StatsStoreSupport.flushStats(this);
    }

    @Override
    public long getLastUpdate()
    {
        return StatsStoreSupport.currentTimeMillisOf(this);
    }

    @Override
    public Object lookupSpanKey(Object key)
    {
        return StatsStoreSupport.lookupSpanKey(this, key);
    }

    @Override
    public Object lookupSpanState(Object state)
    {
        return StatsStoreSupport.lookupSpanState(this, state);
    }

    @Override
    public StoredValue spanStatsFor(Object key)
    {
        return StatsStoreSupport.spanStatsFor(this, key);
    }

    @Override
    public void close()
    {
        StatsStoreSupport.checkWindowExpired(this);
    }

    @Override
    public void advanceWindow(long time)
    {
        StatsStoreSupport.advanceWindow(this, time);
    }

    @Override
    public void stop()
    {
        StatsStoreSupport.persistOrForward(this);
    }

    @Override
    public FilterState getAnalysis()
    {
        return analysis$1;
    }

    @Override
    public boolean isAnalysisEnabled()
    {
        return ready$1;
    }

    @Override
    public void setAnalysis(FilterState analysis)
    {
        analysis$1 = analysis;
    }

    @Override
    public void setAnalysisEnabled(boolean enabled)
    {
        ready$1 = enabled;
    }

    @Override
    public void record(Filter filter)
    {
        AnalysisSupport.recordIfEnabled(this, filter);
    }

    @Override
    public boolean isRecorded(Filter filter)
    {
        return AnalysisSupport.isRecorded(this, filter);
    }

    @Override
    public void flushAnalysis()
    {
        AnalysisSupport.flushAnalysis(this);
    }

    @Override
    public void reportAnalysis()
    {
        AnalysisSupport.reportAnalysis(this);
    }

    private LoggingAdapter log$1;

    @Override
    public LoggingAdapter getLog()
    {
        return log$1;
    }

    @Override
    public void setLog(LoggingAdapter log)
    {
        log$1 = log;
    }

    private ActorContextRef context$1;
    private ActorRef self$1;

    @Override
    public ActorContextRef getContext()
    {
        return context$1;
    }

    @Override
    public final ActorRef getSelf()
    {
        return self$1;
    }

    @Override
    public void setContext(ActorContextRef context)
    {
        this.context$1 = context;
    }

    @Override
    public final void setSelf(ActorRef self)
    {
        this.self$1 = self;
    }

    @Override
    public final ActorRef getSender()
    {
        return ActorCells.getSender(this);
    }

    @Override
    public SupervisorStrategy supervisorStrategy()
    {
        return ActorCells.supervisorStrategy(this);
    }

    @Override
    public void preStart()
    {
        ActorCells.preStart(this);
    }

    @Override
    public void postStop()
    {
        ActorCells.postStop(this);
    }

    @Override
    public void preRestart(Throwable e, Flow flow)
    {
        ActorCells.preRestart(this, e, flow);
    }

    @Override
    public void postRestart(Throwable error)
    {
        ActorCells.postRestart(this, error);
    }

    @Override
    public void unhandled(Object message)
    {
        ActorCells.unhandled(this, message);
    }

    /**
     * These accessors return constructor arguments under different names: getMetrics gives
     * settings, getStatsSink gives store, and getDispatcher gives source.
     */
    @Override
    public TraceStore getMetrics()
    {
        return settings;
    }

    @Override
    public DuplicateStore getStatsSink()
    {
        return store;
    }

    @Override
    public Flow getDispatcher()
    {
        return source;
    }

    /**
     * Fixed values set in the constructor: the series name, window length, open flag and the
     * TimeSeriesSource factory.
     */
    @Override
    public String getName()
    {
        return seriesName;
    }

    @Override
    public long getCount()
    {
        return windowMillis;
    }

    @Override
    public boolean isOpen()
    {
        return active;
    }

    public long getWindowStart()
    {
        return windowStart;
    }

    public void setWindowStart(long start)
    {
        windowStart = start;
    }

    @Override
    public StoreTarget getFactory()
    {
        return traceHandler;
    }

    public SeriesRequest newRequest(GroupByKey2 key)
    {
        // Keeps the key's range and tag and fills aggregate and sink from SeriesDefaults. The
        // owner is not carried into the request.
        return new SeriesRequest(key.getRange(), key.getTag(), SeriesDefaults.MODULE$.defaultAggregate(), SeriesDefaults.MODULE$.defaultSink());
    }

    public MailboxSeriesBuilder createProcessor(SeriesRequest request)
    {
        // Steps back one from the request's start and builds a range of the same period there. The
        // secondary map is then searched with the key for that earlier range and the request's
        // tag. The flow found, whether EmptyFlow or a KindWrapper, seeds the builder.
        long l = request.getRange().getStart() - 1;
        TimeRange range = TimeRangeFactory.MODULE$.forPeriod(l, request.getRange().getPeriod());
        Flow flow = getSecondary().get(new GroupByKey2(this, range, request.getTag()));

        return new MailboxSeriesBuilder(this, request, flow);
    }

    @Override
    public boolean matchesEvent(NodeRecord event)
    {
        EventPayload payload = event.getPayload();
        boolean matches;
        // Accepts creation, receive, tell, system start and shutdown payloads, the same five kinds
        // MailboxSeriesBuilder.collect handles. Every other payload is rejected.
        if (payload instanceof ActorCreated) {
            matches = true;
        }
        else if (payload instanceof ActorReceived) {
           matches = true;
        }
        else if (payload instanceof ActorTold) {
            matches = true;
        }
        else if (payload instanceof SystemStarted) {
            matches = true;
        }
        else if (payload instanceof SystemShutdown) {
            matches = true;
        }
        else {
            matches = false;
        }

        return matches;
    }

    @Override
    public KindSeq statsFor(NodeRecord event)
    {
        EventPayload payload = event.getPayload();
        KindSeq result;
        // An annotated event yields exactly one key. Its range is the hour holding the event time,
        // and it is tagged with the annotation's actor path.
        if (payload instanceof ActorAnnotation) {
            ActorAnnotation annotation = (ActorAnnotation) payload;
            TimeRange range = TimeRangeFactory.MODULE$.hourRange(event.getTimestamp(), TimeRangeFactory.MODULE$.defaultMinutes());
            result = KindSeq.of(
              new GroupByKey2(this, range, annotation.getActor().getPath())
            );
        }
        else {
            result = AnalyzeExtensionKey.MODULE$;
        }

        return result;
    }

    @Override
    public void consumeTrace(KindSeq events)
    {
        // Timing starts before filtering, so the logged duration covers the filtering step. The
        // logged count is the size of the sequence passed in.
        long t = System.currentTimeMillis();
        events.filter(new TraceEventFilter2(this));

        getLog().info("Produced [{}] from [{}] trace events. It took [{}] ms", getName(),
                BoxesRunTime.boxToInteger(events.size()),
                BoxesRunTime.boxToLong(System.currentTimeMillis() - t));
    }

    @Override
    public boolean acceptEvent(NodeRecord event)
    {
        // The flush check runs on every event before the window logic. Its result, not the window
        // roll, is what this method returns.
        boolean flushed = StatsFlushGuard.flushIfNeeded(this, event);

        if (getWindowStart() == 0)
            setWindowStart(event.getTimestamp());

        // A received message past the current window closes it and starts a new one
        if (event.getPayload() instanceof ActorReceived) {
            // Example: with windowMillis 1000 and windowStart 5000, a receive at 6000 gives 1000
            // >= 1000, so stop() and reset() run and the window restarts at 6000. A receive at
            // 5999 does nothing, and other payloads never roll the window.
            if (event.getTimestamp() - getWindowStart() >= getCount()) {
                stop();
                reset();
                setWindowStart(event.getTimestamp());
            }
        }
        return flushed;
    }

    @Override
    public StoredValue lookup(Object o)
    {
        // Casts to SeriesRequest, so any other argument throws ClassCastException. keyFor below
        // casts to GroupByKey2 the same way.
        return createProcessor((SeriesRequest) o);
    }

    @Override
    public Object keyFor(Object o)
    {
        return newRequest((GroupByKey2) o);
    }

    // Bit 1: name computed, bit 2: scheduler computed
    private volatile byte initFlags;
    private long last_time$1;
    private DispatcherRef key$1;
    private long count$1;
    /**
     * Backs isClosed and setClosed. It is separate from the final active field behind isOpen.
     */
    private boolean active$1;
    private StoreMap primary$1;
    private StoreMap secondary$1;
    private StoreMap tertiary$1;
    private int size$1;
    private StoreMap quaternary$1;
    private FilterState analysis$1;
    private boolean ready$1;

}
