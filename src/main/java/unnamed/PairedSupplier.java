package unnamed;

/**
 * Each apply reads both contexts afresh. The order matters: context is passed first and
 * otherContext second.
 */
public final class PairedSupplier extends AbstractFunction0 implements Function0 {
    private final ActorContext context;
    private final ActorContext otherContext;
    private final ChannelConfig config;
    private final ActorRef actor;

    public final PairedBuilder build() {
        return new PairedBuilder(this.context.get(), this.otherContext.get(), this.config, this.actor);
    }

    @Override
    public final Object apply() {
        return this.build();
    }

    public PairedSupplier(ActorContext context, ActorContext otherContext, ChannelConfig config, ActorRef actor) {
        this.context = context;
        this.otherContext = otherContext;
        this.config = config;
        this.actor = actor;
    }
}
