package unnamed;

/**
 * Each apply builds a new PurgeActor and reads context.get() at that moment, not at
 * construction.
 */
public final class ReadFlowSupplier extends AbstractFunction0 implements Function0 {
    private final ActorContext context;
    private final SpanCollector config;

    public final PurgeActor build() {
        return new PurgeActor(this.context.get(), this.config);
    }

    @Override
    public final Object apply() {
        return this.build();
    }

    public ReadFlowSupplier(ActorContext context, SpanCollector config) {
        this.context = context;
        this.config = config;
    }
}
