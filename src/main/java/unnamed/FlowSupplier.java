package unnamed;

/**
 * Each apply builds a new PlayStatsActor from the current context.get(). PlayStatsActor takes the actor
 * second, ahead of the configs and sink, which differs from this constructor's argument order.
 */
public final class FlowSupplier extends AbstractFunction0 implements Function0 {
    private final ActorContext context;
    private final StatsReader responseConfig;
    private final DuplicateStore filterConfig;
    private final TraceStore sink;
    private final ActorRef actor;

    public final PlayStatsActor build() {
        return new PlayStatsActor(this.context.get(), this.actor, this.responseConfig, this.filterConfig, this.sink);
    }

    @Override
    public final Object apply() {
        return this.build();
    }

    public FlowSupplier(ActorContext context, StatsReader responseConfig, DuplicateStore filterConfig, TraceStore sink, ActorRef actor) {
        this.context = context;
        this.responseConfig = responseConfig;
        this.filterConfig = filterConfig;
        this.sink = sink;
        this.actor = actor;
    }
}
