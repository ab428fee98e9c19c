/*
 * Zero-argument function: each apply call builds a new TraceFilterActor from the stored actor
 * reference and DuplicateStore, passing the actor first.
 */
package unnamed;

public final class ActorSupplier extends AbstractFunction0 implements Function0 {
    private final DuplicateStore filterConfig;
    private final ActorRef actor;

    public final TraceFilterActor build() {
        return new TraceFilterActor(this.actor, this.filterConfig);
    }

    @Override
    public final Object apply() {
        return this.build();
    }

    public ActorSupplier(DuplicateStore filterConfig, ActorRef actor) {
        this.filterConfig = filterConfig;
        this.actor = actor;
    }
}
