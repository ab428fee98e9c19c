/*
 * Zero-argument function: each apply builds a new SchedulingActor. Both ActorContext values are
 * read through get() at that call, not at construction, and are passed first, followed by the
 * SpanTracker and then the actor reference.
 */
package unnamed;

public final class PairedSupplier extends AbstractFunction0 implements Function0 {
    private final ActorContext context;
    private final ActorContext otherContext;
    private final SpanTracker config;
    private final ActorRef actor;

    public final SchedulingActor build() {
        return new SchedulingActor(this.context.get(), this.otherContext.get(), this.config, this.actor);
    }

    @Override
    public final Object apply() {
        return this.build();
    }

    public PairedSupplier(ActorContext context, ActorContext otherContext, SpanTracker config, ActorRef actor) {
        this.context = context;
        this.otherContext = otherContext;
        this.config = config;
        this.actor = actor;
    }
}
