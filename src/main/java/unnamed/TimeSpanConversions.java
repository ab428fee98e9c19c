/*
 * Singleton whose only method, wrap, returns the given long count unchanged, with no rounding or
 * checks.
 */
package unnamed;

/**
 * The implicit step before TimeSpanBuilder: a count passes through unchanged.
 */
public final class TimeSpanConversions {
    public static final TimeSpanConversions MODULE$ = new TimeSpanConversions();

    private TimeSpanConversions() {
    }

    public long wrap(long count) {
        return count;
    }
}
