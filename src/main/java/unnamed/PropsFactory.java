/*
 * A singleton that wraps a creator function in a new ActorProps on every create call.
 */
package unnamed;

/**
 * Builds ActorProps from a creator function.
 */
public final class PropsFactory {
    public static final PropsFactory MODULE$ = new PropsFactory();

    private PropsFactory() {
    }

    public ActorProps create(Function0 creator) {
        return new ActorProps(creator);
    }
}
