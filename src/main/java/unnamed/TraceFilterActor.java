/*
 * Actor that drops repeated annotation trace events and forwards the rest. receive returns a
 * FilterMessageHandler, which hands each FilterEvents batch to filterAndRecord. filterAndRecord
 * keeps only the records UniqueEventFilter accepts, sends them in a new FilterEvents to the stored
 * actor, and logs the count and elapsed time. The record of seen keys is kept through the
 * DispatcherAnalysisTarget methods, which delegate to AnalysisSupport. The constructor runs
 * ActorCells, logging and analysis setup, in that order.
 */
package unnamed;

import akka.event.LoggingAdapter;

public class TraceFilterActor implements LogAware, ActorBehavior, DispatcherAnalysisTarget {
    private final ActorRef actor;
    private final DuplicateStore filterConfig;
    private String cachedName;

    public TraceFilterActor(ActorRef actor, DuplicateStore filterConfig) {
        this.actor = actor;
        this.filterConfig = filterConfig;
        ActorCells.initialize(this);
        LoggingSupport.initLogging(this);
        AnalysisSupport.initAnalysis(this);
    }

    private volatile boolean nameCached;

    /**
     * Double-checked lazy lookup of the actor's path name. nameCached is volatile, so getName
     * reads cachedName without locking once the flag is true, and the lock makes the path lookup
     * run at most once.
     */
    private String computeName() {
        synchronized(this) {
            if(!this.nameCached) {
                this.cachedName = this.getSelf().getPath().getName();
                this.nameCached = true;
            }

            UnitValue unit = UnitValue.UNIT;
        }

        return this.cachedName;
    }

    /**
     * Backs getAnalysis and setAnalysis; AnalysisSupport reaches it only through those accessors.
     */
    private FilterState pendingState;
    /**
     * Backs isAnalysisEnabled. setAnalysisEnabled(true) stores true here, so a true value means
     * analysis is enabled.
     */
    private boolean paused;
    @Override
    public FilterState getAnalysis() {
        return this.pendingState;
    }

    @Override
    public boolean isAnalysisEnabled() {
        return this.paused;
    }

    @Override
    public void setAnalysis(FilterState state) {
        this.pendingState = state;
    }

    @Override
    public void setAnalysisEnabled(boolean enabled) {
        this.paused = enabled;
    }

    @Override
    public void record(Filter filter) {
        AnalysisSupport.recordIfEnabled(this, filter);
    }

    @Override
    public boolean isRecorded(Filter filter) {
        return AnalysisSupport.isRecorded(this, filter);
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
        return this.log;
    }

    @Override
    public void setLog(LoggingAdapter log) {
        this.log = log;
    }

    private ActorContextRef context;
    private ActorRef self;
    @Override
    public ActorContextRef getContext() {
        return this.context;
    }

    @Override
    public final ActorRef getSelf() {
        return this.self;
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
        // Obtained from ActorCells on each call rather than kept in a field.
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
    public void preRestart(Throwable t, Flow message) {
        ActorCells.preRestart(this, t, message);
    }

    @Override
    public void postRestart(Throwable t) {
        ActorCells.postRestart(this, t);
    }

    @Override
    public void unhandled(Object message) {
        ActorCells.unhandled(this, message);
    }

    @Override
    public DuplicateStore getStatsSink() {
        return this.filterConfig;
    }

    public String getName() {
        return this.nameCached?this.cachedName:this.computeName();
    }

    @Override
    public PartialFunction receive() {
        return new FilterMessageHandler(this);
    }

    /**
     * The logged count is the size of the incoming batch, not the number kept. The elapsed time
     * covers both the filtering and the send.
     */
    public void filterAndRecord(KindSeq payloads) {
        long start = System.currentTimeMillis();
        // The filter has side effects: UniqueEventFilter records each new key, so a later batch
        // that repeats an annotation id from this actor drops it.
        KindSeq unique = (KindSeq)payloads.filter(new UniqueEventFilter(this));
        // Sent with this actor's self reference as the sender.
        Publisher.MODULE$.wrap(this.actor).tell(new FilterEvents(unique), this.getSelf());
        this.getLog().info("Filtered {} trace events. It took {} ms", Boxing.box(payloads.size()), Boxing.box(System.currentTimeMillis() - start));
    }
}
