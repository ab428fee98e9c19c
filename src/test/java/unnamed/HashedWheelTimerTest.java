/*
 * Runs a HashedWheelTimer with 10 ms ticks and 8 buckets. It checks that a task whose delay is
 * longer than one turn of the wheel still fires, and not before that delay. It also checks that a
 * task cancelled before its deadline never runs. The timer is stopped in finally so its worker
 * does not outlive the test.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class HashedWheelTimerTest {

    @Test
    public void aTaskFiresAfterItsDelayAndNotAfterCancel() throws Exception {
        HashedWheelTimer timer = new HashedWheelTimer(10, TimeUnit.MILLISECONDS, 8);
        try {
            final CountDownLatch fired = new CountDownLatch(1);
            final CountDownLatch cancelled = new CountDownLatch(1);
            TimerTask count = new TimerTask() {
                public void run(Timeout timeout) {
                    fired.countDown();
                }
            };
            TimerTask never = new TimerTask() {
                public void run(Timeout timeout) {
                    cancelled.countDown();
                }
            };
            long start = System.nanoTime();
            // 150 ms is more than one turn of the 8 x 10 ms wheel.
            timer.newTimeout(count, new WindowSpan(150, TimeUnit.MILLISECONDS));
            Timeout cancel = timer.newTimeout(never, new WindowSpan(50, TimeUnit.MILLISECONDS));
            // The task is cancelled right after scheduling, long before its 50 ms delay could
            // elapse.
            cancel.cancel();
            assertTrue(cancel.isCancelled());

            assertTrue(fired.await(2, TimeUnit.SECONDS));
            // The task must not run early: at least 150 ms must pass between scheduling it and the
            // latch being released.
            assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(150));
            // By this point the 50 ms deadline has long passed, so waiting a further 100 ms with
            // no count proves the cancelled task was skipped.
            assertFalse(cancelled.await(100, TimeUnit.MILLISECONDS));
        } finally {
            timer.stop();
        }
    }
}
