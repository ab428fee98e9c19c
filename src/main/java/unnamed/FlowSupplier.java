package unnamed;

/**
 * Each apply builds a new FlowBuilder from the current context.get(). FlowBuilder takes the actor
 * second, ahead of the configs and sink, which differs from this constructor's argument order.
 */
public final class FlowSupplier extends AbstractFunction0 implements Function0 {
    private final ActorContext context;
    private final ResponseConfig responseConfig;
    private final FilterConfig filterConfig;
    private final Sink sink;
    private final ActorRef actor;

    public final FlowBuilder build() {
        return new FlowBuilder(this.context.get(), this.actor, this.responseConfig, this.filterConfig, this.sink);
    }

    @Override
    public final Object apply() {
        return this.build();
    }

    public FlowSupplier(ActorContext context, ResponseConfig responseConfig, FilterConfig filterConfig, Sink sink, ActorRef actor) {
        this.context = context;
        this.responseConfig = responseConfig;
        this.filterConfig = filterConfig;
        this.sink = sink;
        this.actor = actor;
    }
}
