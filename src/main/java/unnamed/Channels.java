/*
 * Gives the event bus channel names as constants. Subscribers match these names exactly through
 * ChannelSubscriber.listensTo.
 */
package unnamed;

/**
 * The channels of the event bus: the runtime publishes messages no actor handled on the events
 * channel and actor failures on the errors channel.
 */
public final class Channels {
    public static final Channels MODULE$ = new Channels();

    private Channels() {
    }

    public String eventsChannel() {
        // Publishers and subscribers must use these same strings, or a message reaches nobody.
        return "events";
    }

    public String errorsChannel() {
        return "errors";
    }
}
