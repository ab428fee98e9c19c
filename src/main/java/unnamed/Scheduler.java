/*
 * Each time the timer fires, it puts a Send on the executor, so the timer thread only hands off
 * work and delivery runs on the executor. Each call returns a ScheduledTask wrapping the timer's
 * Future, which can be used to cancel it.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Sends messages to actors after a delay, once or at a fixed rate, on a timer thread of its own;
 * the executor runs the send.
 */
public final class Scheduler {
    private final ScheduledExecutorService timer;

    Scheduler(ScheduledExecutorService timer) {
        this.timer = timer;
    }

    public ScheduledTask schedule(TimeSpan initialDelay, TimeSpan interval, final ActorRef receiver, final Object message, final Executor executor) {
        return new ScheduledTask(timer.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                executor.execute(new Send(receiver, message));
            }
        }, initialDelay.toMillis(), Math.max(1L, interval.toMillis()), TimeUnit.MILLISECONDS));
    }

    public ScheduledTask scheduleOnce(TimeSpan delay, final ActorRef receiver, final Object message, final Executor executor) {
        return new ScheduledTask(timer.schedule(new Runnable() {
            @Override
            public void run() {
                executor.execute(new Send(receiver, message));
            }
        }, delay.toMillis(), TimeUnit.MILLISECONDS));
    }

    /**
     * One delivery of a fixed message to a fixed receiver.
     */
    private static final class Send implements Runnable {
        private final ActorRef receiver;
        private final Object message;

        Send(ActorRef receiver, Object message) {
            this.receiver = receiver;
            this.message = message;
        }

        @Override
        public void run() {
            receiver.deliver(message, null);
        }
    }
}
