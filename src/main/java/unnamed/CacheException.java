/*
 * An unchecked wrapper; getCause() returns the exception given to the constructor.
 */
package unnamed;

/**
 * A failure of a cache operation, carrying the exception that caused it.
 */
public class CacheException extends RuntimeException {
    public CacheException(Throwable cause) {
        super(cause);
    }
}
