/*
 * Sends events to subscribers by channel.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A system's event bus: publish sends an event to every subscriber of its channel.
 */
public final class EventBus {
    /**
     * Copy-on-write, so publish walks a snapshot while subscribe may add entries concurrently,
     * with no ConcurrentModificationException.
     */
    private final List<ChannelSubscriber> subscribers = new CopyOnWriteArrayList<ChannelSubscriber>();

    public void subscribe(ChannelSubscriber subscription, ActorRef sender) {
        // Nothing is de-duplicated, so a subscription added twice receives each event twice.
        subscribers.add(subscription);
    }

    public void publish(String channel, Object event) {
        for (ChannelSubscriber subscription : subscribers) {
            if (subscription.listensTo(channel)) {
                // The event is delivered with a null sender.
                subscription.getSubscriber().deliver(event, null);
            }
        }
    }
}
