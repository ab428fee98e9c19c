package unnamed;

/**
 * Each apply builds a new MetricsQueryActor and reads context.get() at that moment.
 */
public final class SingleSupplier extends AbstractFunction0 implements Function0 {
    private final ActorContext context;
    private final ActorRef actor;

    public final MetricsQueryActor build() {
        return new MetricsQueryActor(this.context.get(), this.actor);
    }

    @Override
    public final Object apply() {
        return this.build();
    }

    public SingleSupplier(ActorContext context, ActorRef actor) {
        this.context = context;
        this.actor = actor;
    }
}
