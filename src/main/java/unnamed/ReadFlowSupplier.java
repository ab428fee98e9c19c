package unnamed;

/**
 * Each apply builds a new ReadFlowBuilder and reads context.get() at that moment, not at
 * construction.
 */
public final class ReadFlowSupplier extends AbstractFunction0 implements Function0 {
    private final ActorContext context;
    private final RequestConfig config;

    public final ReadFlowBuilder build() {
        return new ReadFlowBuilder(this.context.get(), this.config);
    }

    @Override
    public final Object apply() {
        return this.build();
    }

    public ReadFlowSupplier(ActorContext context, RequestConfig config) {
        this.context = context;
        this.config = config;
    }
}
