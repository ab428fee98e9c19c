package unnamed;

/**
 * How to create an actor: the creator function that builds a new instance (again on each restart)
 * and the dispatcher it runs on.
 */
public final class ActorProps {
    private final Function0 creator;
    private final String dispatcher;

    public ActorProps(Function0 creator, String dispatcher) {
        this.creator = creator;
        this.dispatcher = dispatcher;
    }

    public ActorProps withDispatcher(String name) {
        return new ActorProps(creator, name);
    }

    public String getDispatcher() {
        return dispatcher;
    }

    public Object newActor() {
        return creator.apply();
    }
}
