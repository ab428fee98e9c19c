package unnamed;

/**
 * Builds ActorProps from a creator function, on the default dispatcher.
 */
public final class PropsFactory {
    public static final PropsFactory MODULE$ = new PropsFactory();
    public static final String DEFAULT_DISPATCHER = "akka.actor.default-dispatcher";

    private PropsFactory() {
    }

    public ActorProps create(Function0 creator) {
        return new ActorProps(creator, DEFAULT_DISPATCHER);
    }
}
