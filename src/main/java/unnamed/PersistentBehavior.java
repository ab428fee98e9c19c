package unnamed;

/**
 * Message handler for PersistentActor: stats jobs are merged, flush messages write and reschedule,
 * and everything else goes to the fallback.
 */
public final class PersistentBehavior extends BasePartialFunction implements Applicable {
    private final PersistentActor outer;

    @Override
    public final Object applyOrElse(Object message, Transform fallback) {
        Object result;
        // A job is accepted only if its context is this actor's store by reference; jobs for other
        // stores fall through to the fallback.
        if (message instanceof StatsStoreWorkerJob && ((StatsStoreWorkerJob) message).getContext() == this.outer.getStore()) {
            StatsSummary stats = ((StatsStoreWorkerJob) message).getStats();
            // concat merges the job's stats into the pending state, which builds up until the next
            // flush.
            this.outer.setCurrentState(this.outer.getCurrentState().concat(stats));
            result = UnitValue.INSTANCE;
        } else {
            FlushStatsStoreWorker$ flushMessage = FlushStatsStoreWorker$.MODULE$;
            if (flushMessage == null ? message == null : flushMessage.equals(message)) {
                // An empty state writes nothing, logs nothing and is not reset, but the next flush
                // is still scheduled.
                if (this.outer.getCurrentState().isNonEmpty()) {
                    long start = System.currentTimeMillis();
                    this.outer.target.bind(this.outer.getCurrentState().contents());
                    // After binding, a StatsStoreJobHandler is run over each element of the
                    // store's dispatcher.
                    this.outer.getStore().getDispatcher().forEach(new StatsStoreJobHandler(this));
                    if (this.outer.getLog().isInfoEnabled()) {
                        // The size is read before the reset below, so it counts the entries just
                        // written; the elapsed time is now minus start, for example 1250 − 1000 =
                        // 250 ms.
                        this.outer.getLog().info("Stored [{}] [{}], it took [{}] ms ", Boxing.box(this.outer.getCurrentState().size()), this.outer.getStore().getName(), Boxing.box(System.currentTimeMillis() - start));
                    }

                    this.outer.setCurrentState(Codecs.MODULE$.mapFactory().empty());
                }

                // Always reschedules, which keeps the periodic flush loop running.
                this.outer.getContext().getSystem().getScheduler().scheduleOnce(this.outer.getPersistenceId(), this.outer.getSelf(), FlushStatsStoreWorker$.MODULE$, this.outer.getContext().getDispatcher());
                result = UnitValue.INSTANCE;
            } else {
                result = fallback.apply(message);
            }
        }

        return result;
    }

    @Override
    public final boolean isDefinedAt(Object message) {
        boolean defined;
        // Must accept exactly the messages that applyOrElse handles without the fallback, or
        // routing will disagree with handling.
        if (message instanceof StatsStoreWorkerJob && ((StatsStoreWorkerJob) message).getContext() == this.outer.getStore()) {
            defined = true;
        } else {
            FlushStatsStoreWorker$ flushMessage = FlushStatsStoreWorker$.MODULE$;
            if (flushMessage == null ? message == null : flushMessage.equals(message)) {
                defined = true;
            } else {
                defined = false;
            }
        }

        return defined;
    }

    public PersistentActor getOwner() {
        return this.outer;
    }

    public PersistentBehavior(PersistentActor outer) {
        if (outer == null) {
            throw new NullPointerException();
        }
        this.outer = outer;
    }
}
