/*
 * Holds a count and builds a TimeSpan from it in milliseconds or nanoseconds; no conversion
 * happens here, only the unit is attached.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Turns a count into a TimeSpan of the unit named by the method.
 */
public final class TimeSpanBuilder {
    private final long count;

    public TimeSpanBuilder(long count) {
        this.count = count;
    }

    public TimeSpan millis() {
        return new TimeSpan(count, TimeUnit.MILLISECONDS);
    }

    public TimeSpan nanos() {
        return new TimeSpan(count, TimeUnit.NANOSECONDS);
    }
}
