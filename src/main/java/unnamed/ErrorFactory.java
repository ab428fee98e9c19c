/*
 * Singleton factory for ErrorMessage values. The static initializer runs the private constructor,
 * which stores the instance in MODULE$. createErrorMessage leaves ref and cause null.
 */
package unnamed;

public final class ErrorFactory implements Applicable {
    public ErrorMessage createError(final ActorRef ref, final String message, final Throwable cause) {
        return new ErrorMessage(ref, message, cause);
    }

    public ErrorMessage createErrorMessage(final String message) {
        return new ErrorMessage(null, message, null);
    }

    public Throwable noCause() {
        return null;
    }

    private ErrorFactory() {
        MODULE$ = this;
    }

    public static ErrorFactory MODULE$;

    static {
        new ErrorFactory();
    }
}
