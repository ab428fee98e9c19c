/*
 * Turns a fixed minute count into a TimeSpan, so a builder made with 30 always yields a 30-minute
 * span.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * How long a stored window is kept after it ends: the given number of minutes.
 */
public final class LimitBuilder {
    private final int minutes;

    public LimitBuilder(int minutes) {
        this.minutes = minutes;
    }

    public TimeSpan build() {
        return new TimeSpan(minutes, TimeUnit.MINUTES);
    }
}
