/*
 * Builds one EventName for each association and remoting event by passing a fixed name string to
 * the inherited address method, and publishes the single instance through INSTANCE.
 */
package unnamed;

public final class AssociationEvents extends EventNames
{
    public static AssociationEvents INSTANCE;

    private final EventName associatedEvent;
    private final EventName disassociatedEvent;
    private final EventName associationErrorEvent;
    private final EventName remotingListenEvent;
    private final EventName remotingShutdownEvent;
    private final EventName remotingErrorEvent;
    private final EventName unknownEvent;

    private AssociationEvents()
    {
        INSTANCE = this;
        associatedEvent = address("associated");
        disassociatedEvent = address("disassociated");
        associationErrorEvent = address("associationError");
        remotingListenEvent = address("remotingListen");
        remotingShutdownEvent = address("remotingShutdown");
        remotingErrorEvent = address("remotingError");
        unknownEvent = address("unknown");
    }

    /**
     * Loading the class runs the private constructor once, which sets INSTANCE before building the
     * seven fields.
     */
    static
    {
        new AssociationEvents();
    }

}
