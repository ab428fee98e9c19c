/*
 * Length paired with a TimeUnit, converted on demand by TimeUnit, which saturates at
 * Long.MAX_VALUE or Long.MIN_VALUE instead of overflowing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A finite length of time.
 */
public final class TimeSpan {
    private final long length;
    private final TimeUnit unit;

    public TimeSpan(long length, TimeUnit unit) {
        this.length = length;
        this.unit = unit;
    }

    public long toMillis() {
        return unit.toMillis(length);
    }

    public long toNanos() {
        return unit.toNanos(length);
    }

    @Override
    public String toString() {
        // Prints e.g. "5 milliseconds".
        return length + " " + unit.name().toLowerCase();
    }
}
