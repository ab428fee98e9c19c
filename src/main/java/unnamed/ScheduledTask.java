/*
 * Wraps the timer's Future; cancel passes false, so a run that has already started is not
 * interrupted.
 */
package unnamed;

import java.util.concurrent.Future;

/**
 * A timer started by the Scheduler; cancel stops further runs.
 */
public final class ScheduledTask {
    private final Future<?> future;

    ScheduledTask(Future<?> future) {
        this.future = future;
    }

    public boolean cancel() {
        return future.cancel(false);
    }
}
