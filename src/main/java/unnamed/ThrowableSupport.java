/*
 * Static hooks for exceptions that skip stack capture: init does nothing and fillIn hands back the
 * same exception.
 */
package unnamed;

/**
 * Support of exceptions used for control flow, which carry no stack trace.
 */
public final class ThrowableSupport {
    private ThrowableSupport() {
    }

    public static void init(Throwable self) {
    }

    /**
     * Leaves the stack trace empty: filling it in costs more than such an exception is worth.
     */
    public static Throwable fillIn(Throwable self) {
        return self;
    }
}
