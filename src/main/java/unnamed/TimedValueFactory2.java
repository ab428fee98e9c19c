/*
 * Reads the wall clock in milliseconds through System.currentTimeMillis, so its values jump if the
 * system clock is changed.
 */
package unnamed;

/**
 * The clock of an ExpiringCache.
 */
public final class TimedValueFactory2 {
    private final ExpiringCache cache;

    public TimedValueFactory2(ExpiringCache cache) {
        this.cache = cache;
    }

    public long currentTime() {
        return System.currentTimeMillis();
    }
}
