/*
 * Pairs an actor with the fixed list of event bus channel names it subscribes to. listensTo
 * decides whether the actor should get a message published on a channel.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * An actor and the event bus channels it listens to.
 */
public final class ChannelSubscriber {
    private final ActorRef subscriber;
    private final List<String> channels;

    public ChannelSubscriber(ActorRef subscriber, String... channels) {
        this.subscriber = subscriber;
        // The list is a fixed-size view over the varargs array. With no channels given, listensTo
        // is always false.
        this.channels = Arrays.asList(channels);
    }

    public ActorRef getSubscriber() {
        return subscriber;
    }

    public boolean listensTo(String channel) {
        // An exact, case-sensitive match on the channel name.
        return channels.contains(channel);
    }
}
