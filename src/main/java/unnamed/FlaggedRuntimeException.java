package unnamed;

/**
 * Wraps a runtime exception together with a flag telling whether it is recoverable.
 */
public class FlaggedRuntimeException extends CacheException {
    /**
     * Fixed at construction and read back unchanged through getRecoverable.
     */
    private final boolean recoverable;

    public FlaggedRuntimeException(final RuntimeException cause, final boolean recoverable) {
        super(cause);
        this.recoverable = recoverable;
    }
    public boolean getRecoverable() {
        return recoverable;
    }
}
