package unnamed;

import akka.event.LoggingAdapter;

import com.typesafe.atmos.analytics.AnalyzeExtension$;
import com.typesafe.atmos.analytics.StandardAnalyzeExtension;

/**
 * Buffers stats summaries sent for its own store and writes them to the target when a flush
 * message arrives. Every flush schedules the next one.
 */
public class PersistentActor implements LogAware, Logging {
    public final StoreTarget target;
    /**
     * Passed as the first argument of scheduleOnce, so it sets the delay between flushes.
     */
    private final AnalysisKey persistenceId;
    private StatsSummary currentState;
    public final StoreContext storeContext;
    private LoggingAdapter log;
    private ActorContextRef context;
    private ActorHandle self;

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
    public final ActorHandle getSelf() {
        return this.self;
    }

    @Override
    public void setContext(ActorContextRef context) {
        this.context = context;
    }

    @Override
    public final void setSelf(ActorHandle self) {
        this.self = self;
    }

    @Override
    public final ActorHandle getSender() {
        return ActorCells.getSender(this);
    }

    @Override
    public FailureStrategy getDispatch() {
        return ActorCells.getDispatch(this);
    }

    @Override
    public void shutdown() {
        ActorCells.shutdown(this);
    }

    @Override
    public void handleFailure(Throwable e, Flow dispatch) {
        ActorCells.handleFailure(this, e, dispatch);
    }

    @Override
    public void handleMessage(Object message) {
        ActorCells.handleMessage(this, message);
    }

    public AnalysisKey getPersistenceId() {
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
    public void flush() {
        this.getContext().system().scheduler().scheduleOnce(this.getPersistenceId(), this.getSelf(), FlushStatsStoreWorker$.MODULE$, this.getContext().dispatcher());
    }

    /**
     * Nothing extra is done on restart.
     */
    @Override
    public void onRestart(Throwable reason) {
    }

    @Override
    public Receive createBehavior() {
        return new PersistentBehavior(this);
    }

    public StoreContext getStore() {
        return this.storeContext;
    }

    public PersistentActor(final StoreContext store, final StoreTarget target) {
        this.target = target;
        // The store is checked before it is used below, because the persistence id is read from
        // the store settings.
        if (store == null) {
            throw new NullPointerException();
        }
        this.storeContext = store;
        ActorCells.init(this);
        LoggingSupport.initLogging(this);
        this.persistenceId = ((StandardAnalyzeExtension) AnalyzeExtension$.MODULE$.get(store.getSettings())).getPersistenceId();
        // Starting empty means a flush before any job writes nothing and only reschedules.
        this.currentState = Codecs.MODULE$.summaryFactory().empty();
    }
}
