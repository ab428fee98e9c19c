/*
 * Builds one EventName for each remote client and server event, thirteen in all, by passing a
 * fixed name string to the inherited address method, and publishes the single instance through
 * INSTANCE.
 */
package unnamed;

public final class RemoteEvents extends EventNames
{
    public static RemoteEvents INSTANCE;

    private final EventName remoteClientErrorEvent;
    private final EventName remoteClientDisconnectedEvent;
    private final EventName remoteClientConnectedEvent;
    private final EventName remoteClientStartedEvent;
    private final EventName remoteClientShutdownEvent;
    private final EventName remoteClientWriteFailedEvent;
    private final EventName remoteServerStartedEvent;
    private final EventName remoteServerShutdownEvent;
    private final EventName remoteServerErrorEvent;
    private final EventName remoteServerClientConnectedEvent;
    private final EventName remoteServerClientDisconnectedEvent;
    private final EventName remoteServerClientClosedEvent;
    private final EventName remoteUnknownEvent;

    private RemoteEvents()
    {
        // INSTANCE is set before any address call, so it already points at this object while the
        // fields are built.
        INSTANCE = this;
        // Client events come first, then server events, then the catch-all unknown name.
        remoteClientErrorEvent = address("remoteClientError");
        remoteClientDisconnectedEvent = address("remoteClientDisconnected");
        remoteClientConnectedEvent = address("remoteClientConnected");
        remoteClientStartedEvent = address("remoteClientStarted");
        remoteClientShutdownEvent = address("remoteClientShutdown");
        remoteClientWriteFailedEvent = address("remoteClientWriteFailed");
        remoteServerStartedEvent = address("remoteServerStarted");
        remoteServerShutdownEvent = address("remoteServerShutdown");
        remoteServerErrorEvent = address("remoteServerError");
        remoteServerClientConnectedEvent = address("remoteServerClientConnected");
        remoteServerClientDisconnectedEvent = address("remoteServerClientDisconnected");
        remoteServerClientClosedEvent = address("remoteServerClientClosed");
        remoteUnknownEvent = address("remoteUnknown");
    }

    /**
     * Loading the class runs the private constructor once; being private, it cannot be called from
     * outside the class.
     */
    static
    {
        new RemoteEvents();
    }

}
