/*
 * A shared stateless factory whose createActor builds a new AnalysisContext from a name and a
 * configuration.
 */
package unnamed;

/**
 * Starts an actor system.
 */
public final class ActorCreation {
    public static final ActorCreation INSTANCE = new ActorCreation();

    private ActorCreation() {
    }

    public BaseActor createActor(String name, ConfigData config) {
        return new AnalysisContext(name, config);
    }
}
