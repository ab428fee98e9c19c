package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A finite length of time.
 */
public final class TimeSpan implements Comparable {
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
    public int compareTo(Object other) {
        return Long.compare(toNanos(), ((TimeSpan) other).toNanos());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeSpan && toNanos() == ((TimeSpan) other).toNanos();
    }

    @Override
    public int hashCode() {
        return Long.hashCode(toNanos());
    }

    @Override
    public String toString() {
        return length + " " + unit.name().toLowerCase();
    }
}
