/*
 * Declares the slots a runtime actor supplies: context and self accessors it must implement, the
 * receive function, and lifecycle hooks whose default bodies delegate to ActorCells, so an actor
 * overrides only the hooks it changes.
 */
package unnamed;

/**
 * The actor trait of the program's runtime. Every actor implements these slots, most of them by
 * forwarding to the ActorCells helper of the same name. The runtime calls them on the actor's
 * dispatcher, one message at a time: preStart before the first message, receive's partial
 * function for each message (unhandled when it is not defined), preRestart/postRestart around a
 * restart after a failure, postStop once stopped. getContext/getSelf are set by
 * ActorCells.initialize from the actor's constructor.
 */
public interface ActorBehavior {
    ActorContextRef getContext();

    void setContext(ActorContextRef context);

    ActorRef getSelf();

    void setSelf(ActorRef self);

    default ActorRef getSender() {
        return ActorCells.getSender(this);
    }

    default SupervisorStrategy supervisorStrategy() {
        return ActorCells.supervisorStrategy(this);
    }

    default void preStart() {
        ActorCells.preStart(this);
    }

    default void postStop() {
        ActorCells.postStop(this);
    }

    /**
     * message is the failed message wrapped in a KindWrapper, or EmptyFlow when the failure
     * happened while the instance was being created.
     */
    default void preRestart(Throwable reason, Flow message) {
        ActorCells.preRestart(this, reason, message);
    }

    default void postRestart(Throwable reason) {
        ActorCells.postRestart(this, reason);
    }

    default void unhandled(Object message) {
        ActorCells.unhandled(this, message);
    }

    /**
     * Called once per instance right after construction; the returned function is kept and used
     * for every later message until the next restart.
     */
    PartialFunction receive();
}
