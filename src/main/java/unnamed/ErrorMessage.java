/*
 * Immutable value that carries an error report between actors; it is not itself a Throwable.
 */
package unnamed;

/**
 * An error report: the actor it concerns (may be null), the message and the cause (may be null).
 */
public final class ErrorMessage implements java.io.Serializable {
    private final ActorRef ref;
    private final String message;
    private final Throwable cause;

    /**
     * None of the three arguments is checked, so each may be null.
     */
    public ErrorMessage(ActorRef ref, String message, Throwable cause) {
        this.ref = ref;
        this.message = message;
        this.cause = cause;
    }

    public ActorRef getRef() {
        return ref;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getCause() {
        return cause;
    }

    @Override
    public String toString() {
        // Null parts are printed as "null", for example ErrorMessage(null,boom,null).
        return "ErrorMessage(" + ref + "," + message + "," + cause + ")";
    }
}
