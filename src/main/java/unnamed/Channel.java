/*
 * Sends messages to one actor by handing each message and its sender straight to the target's
 * deliver.
 */
package unnamed;

/**
 * The way to one actor's mailbox: tell puts a message in it, with sender as the one to answer
 * (null for none).
 */
public final class Channel {
    private final ActorRef target;

    /**
     * Package-private, so only code in this package builds channels.
     */
    Channel(ActorRef target) {
        this.target = target;
    }

    public void tell(Object message, ActorRef sender) {
        target.deliver(message, sender);
    }
}
