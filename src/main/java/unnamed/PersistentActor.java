/*
 * Actor that collects stats summaries for one store and periodically writes them to a StoreTarget.
 * Incoming jobs are merged into currentState by the PersistentBehavior returned from receive(). A
 * flush message, first scheduled in preStart and rescheduled after each flush, hands the merged
 * contents to the target and clears the state. Lifecycle and sender handling are delegated to
 * ActorCells, and logging is set up through LoggingSupport.
 */
package unnamed;

import akka.event.LoggingAdapter;

import com.typesafe.atmos.analytics.AnalyzeExtension$;
import com.typesafe.atmos.analytics.StandardAnalyzeExtension;

public class PersistentActor implements LogAware, ActorBehavior {
    public final StoreTarget target;
    /**
     * Delay between flushes, passed to scheduleOnce.
     */
    private final TimeSpan persistenceId;
    /**
     * Stats merged since the last flush; starts empty and is reset to empty after each non-empty
     * flush.
     */
    private StatsSummary currentState;
    public final StoreContext storeContext;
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
    public void preRestart(Throwable e, Flow dispatch) {
        ActorCells.preRestart(this, e, dispatch);
    }

    @Override
    public void unhandled(Object message) {
        ActorCells.unhandled(this, message);
    }

    public TimeSpan getPersistenceId() {
        return this.persistenceId;
    }

    public StatsSummary getCurrentState() {
        return this.currentState;
    }

    public void setCurrentState(StatsSummary state) {
        this.currentState = state;
    }

    // Schedules the next flush message to this actor.
    @Override
    public void preStart() {
        // Only the first flush is scheduled here; each handled flush schedules the next, so
        // exactly one flush stays pending at a time.
        this.getContext().getSystem().getScheduler().scheduleOnce(this.getPersistenceId(), this.getSelf(), FlushStatsStoreWorker$.MODULE$, this.getContext().getDispatcher());
    }

    /**
     * Empty, so a restart does not call preStart from here or schedule an extra flush.
     */
    @Override
    public void postRestart(Throwable reason) {
    }

    @Override
    public PartialFunction receive() {
        // A new behavior object is created on each call, all sharing this actor's state.
        return new PersistentBehavior(this);
    }

    public StoreContext getStore() {
        return this.storeContext;
    }

    /**
     * A null store throws NullPointerException, but only after target has already been assigned.
     */
    public PersistentActor(final StoreContext store, final StoreTarget target) {
        this.target = target;
        if (store == null) {
            throw new NullPointerException();
        }
        this.storeContext = store;
        ActorCells.initialize(this);
        LoggingSupport.initLogging(this);
        // The flush interval comes from the analyze extension looked up with the store's settings.
        this.persistenceId = ((StandardAnalyzeExtension) AnalyzeExtension$.MODULE$.extensionFor(store.getSettings())).getPersistenceId();
        this.currentState = Codecs.MODULE$.mapFactory().empty();
    }
}
