/*
 * Unchecked, so it needs no throws clause; fillStackTrace returns what fillInStackTrace returns,
 * which is this exception.
 */
package unnamed;

/**
 * Base of the program's exceptions that carry only a message.
 */
public class BaseException extends RuntimeException {

    public BaseException(String message) {
        super(message);
    }

    /**
     * Fills in the stack trace as Throwable does, for subclasses that otherwise leave it empty.
     */
    public Throwable fillStackTrace() {
        return super.fillInStackTrace();
    }
}
