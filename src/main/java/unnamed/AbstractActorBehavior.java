/*
 * Mutable holder of an actor's context and self reference behind the ActorBehavior accessors. Both
 * stay null until set, and access is not synchronised here.
 */
package unnamed;

/**
 * Holds the context and self reference that ActorCells.initialize sets on an actor.
 */
public abstract class AbstractActorBehavior implements ActorBehavior {
    private ActorContextRef context;
    private ActorRef self;

    @Override
    public ActorContextRef getContext() {
        return context;
    }

    @Override
    public void setContext(ActorContextRef context) {
        this.context = context;
    }

    @Override
    public ActorRef getSelf() {
        return self;
    }

    @Override
    public void setSelf(ActorRef self) {
        this.self = self;
    }
}
