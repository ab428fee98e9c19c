/*
 * Unchecked exception carrying a message and a cause, so callers need not declare it.
 */
package unnamed;

/**
 * Base of the exceptions raised while tracing, with a message and a cause.
 */
public class TraceBaseException extends RuntimeException {

    public TraceBaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
