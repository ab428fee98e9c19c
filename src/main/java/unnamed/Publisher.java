/*
 * A singleton of sending helpers. wrap builds a new Channel around the target on every call, and
 * eventBusOf only reads the bus the system already holds.
 */
package unnamed;

/**
 * Sending: wrap(ref).tell(message, sender) puts the message in the actor's mailbox; eventBusOf
 * gives a system's event bus.
 */
public final class Publisher {
    public static final Publisher MODULE$ = new Publisher();

    private Publisher() {
    }

    public Channel wrap(ActorRef target) {
        return new Channel(target);
    }

    public EventBus eventBusOf(AnalysisContext system) {
        return system.getEventBus();
    }
}
