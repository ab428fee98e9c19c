/*
 * Wraps a no-argument creator; newActor invokes it each time ActorContextRef creates an actor or
 * replaces it on restart, so each instance is whatever the creator returns at that moment.
 */
package unnamed;

/**
 * How to create an actor: the creator function that builds a new instance, again on each restart.
 */
public final class ActorProps {
    private final Function0 creator;

    public ActorProps(Function0 creator) {
        this.creator = creator;
    }

    /**
     * Every actor of a system runs on the system's one pool, so the dispatcher name changes nothing.
     */
    public ActorProps withDispatcher(String name) {
        return this;
    }

    public Object newActor() {
        return creator.apply();
    }
}
