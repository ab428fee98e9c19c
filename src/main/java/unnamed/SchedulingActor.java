/*
 * An actor that gathers event batches by id before passing them to another actor. onRequest either
 * appends a batch to an existing pending buffer and queues its outbox entry again, or creates a
 * buffer and queues a timestamped entry. stop later sends buffers out as FilterEvents after
 * merging them into the store with fetchOrCache. Two scheduler timers drive this: a flush timer
 * for age-based sends and an idle timer that clears the store. The helper callbacks reach the
 * pending map and outbox through this actor's getters.
 */
package unnamed;

import akka.event.LoggingAdapter;

public
class SchedulingActor implements LogAware, ActorBehavior {
    /**
     * Flush period in milliseconds; it is also the age an outbox entry must exceed before a
     * partial stop sends it.
     */
    private final long flushInterval;
    /**
     * Period in milliseconds of the purge timer.
     */
    private final long idleTimeout;
    private final SpanTracker store;
    public final ActorRef owner;
    /**
     * Buffers of not-yet-sent batches, keyed by id.
     */
    private final PendingMap pending;
    /**
     * Entries pairing an id with the time it was last queued; stop(false) reads them to choose
     * which buffers are old enough to send.
     */
    private final Outbox outbox;
    private ScheduledTask flushTask;
    private ScheduledTask idleTask;
    private LoggingAdapter log;
    private ActorContextRef context;
    private ActorRef self;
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
    public void preRestart(Throwable e, Flow message) {
        ActorCells.preRestart(this, e, message);
    }

    @Override
    public void postRestart(Throwable e) {
        ActorCells.postRestart(this, e);
    }

    @Override
    public void unhandled(Object o) {
        ActorCells.unhandled(this, o);
    }

    public PendingMap getPending() {
        return pending;
    }

    public Outbox getOutbox() {
        return outbox;
    }

    public ScheduledTask getFlushTask() {
        return flushTask;
    }

    public void setFlushTask(ScheduledTask flushTask) {
        this.flushTask = flushTask;
    }

    public ScheduledTask getIdleTask() {
        return idleTask;
    }

    public void setIdleTask(ScheduledTask idleTask) {
        this.idleTask = idleTask;
    }

    public void scheduleTimers() {
        // Cancelling first keeps a repeated call from leaving the earlier timers running.
        cancelTimers();
        // Sends FlushMessage to self every flushInterval ms, the first one after one interval.
        setFlushTask(getContext().getSystem().getScheduler().schedule(new TimeSpanBuilder(flushInterval).millis(), new TimeSpanBuilder(flushInterval).millis(), getSelf(), FlushMessage.MODULE$, getContext().getSystem().getDispatcher()));
        // Sends PurgeMessage to self every idleTimeout ms, the first one after one period; each
        // purge clears the store.
        setIdleTask(getContext().getSystem().getScheduler().schedule(new TimeSpanBuilder(idleTimeout).millis(), new TimeSpanBuilder(idleTimeout).millis(), getSelf(), PurgeMessage.MODULE$, getContext().getSystem().getDispatcher()));
    }

    public void cancelTimers() {
        // Handles are set to null after cancel, so a later call skips them.
        if (getFlushTask() != null) {
            getFlushTask().cancel();
            setFlushTask(null);
        }
        if (getIdleTask() != null) {
            getIdleTask().cancel();
            setIdleTask(null);
        }
    }

    @Override
    public void preStart() {
        scheduleTimers();
    }

    @Override
    public void postStop() {
        shutdown();
    }

    public void shutdown() {
        // Timers are cancelled first so no new Flush or Purge is scheduled while the remaining
        // buffers are sent and the store is cleared.
        cancelTimers();
        stop(true);
        clearStore();
    }

    public void onRequest(KindSeq batch) {
        // The id comes from the first element, so batch must be non-empty; the receive handler
        // skips empty FilterEvents for this reason.
        Uuid id = ((NodeRecord) batch.head()).getId();
        // An existing buffer for the id goes to FlushHandler; otherwise PersistCompletion is the
        // fallback that creates one.
        getPending().get(id).map(new FlushHandler(this, batch, id)).getOrElse(new PersistCompletion(this, batch, id));
    }

    public KindSeq fetchOrCache(Uuid id, KindSeq batch) {
        // Stored events get the batch appended after them; with no stored entry the batch alone is
        // used. Either way the result replaces the stored value, for example stored [a, b] and
        // batch [c] give [a, b, c].
        KindSeq merged = (KindSeq) store.lookup(id).map(new Resolver(this, batch)).getOrElse(new ValueThunk(this, batch));
        store.put(id, merged);
        return merged;
    }

    public void stop(boolean all) {
        if (all) {
            // send everything pending, then drop it
            getPending().foreach(new ResponseHandler(this));
            getPending().clear();
            getOutbox().clear();
        } else {
            // only send entries queued before the flush interval elapsed
            long cutoff = System.currentTimeMillis() - flushInterval;
            // Example: with flushInterval 5000 and now 20000 the cutoff is 15000, so an entry
            // queued at 14000 has its buffer removed from pending and sent, while one queued at
            // 16000 waits.
            getOutbox().filter(new OlderThanFilter(this, cutoff)).foreach(new RemoveHandler(this));
        }
    }

    public boolean isDraining() {
        // Returns false in this class, so a Flush message always takes the partial, age-based
        // path.
        return false;
    }

    public void clearStore() {
        store.flush();
    }

    @Override
    public PartialFunction receive() {
        return new BehaviorPartialFunction(this);
    }

    public SchedulingActor(long flushInterval, long idleTimeout, SpanTracker store, ActorRef owner) {
        this.flushInterval = flushInterval;
        this.idleTimeout = idleTimeout;
        this.store = store;
        this.owner = owner;
        ActorCells.initialize(this);
        LoggingSupport.initLogging(this);
        this.pending = new PendingMap();
        this.outbox = new Outbox();
        // Timer handles start null; preStart creates them.
        this.flushTask = null;
        this.idleTask = null;
    }
}
