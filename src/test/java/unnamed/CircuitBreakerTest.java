/*
 * Drives CircuitBreaker through its closed, open and half-open states. It uses two operations that
 * count their calls: one always throws, the other returns "up".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class CircuitBreakerTest {
    /**
     * JUnit makes a fresh instance per test method, so this starts at 0 in each test. It shows
     * whether the breaker actually ran the operation.
     */
    private int calls;

    private final Function0 failing = new Function0() {
        public Object apply() {
            calls++;
            throw new IllegalStateException("down");
        }
    };

    private final Function0 working = new Function0() {
        public Object apply() {
            calls++;
            return "up";
        }
    };

    /**
     * Returns whatever execute threw, or null on success, so a test can check the failure type
     * without a try block.
     */
    private Throwable run(CircuitBreaker breaker, Function0 op) {
        try {
            breaker.execute(op);
            return null;
        } catch (Throwable t) {
            return t;
        }
    }

    @Test
    public void opensAtItsLimitFailsFastHalfOpensAfterTimeoutAndClosesOnSuccess() throws Throwable {
        // The sleeps of 150 and 80 ms exceed 100 and 50. The first value thus acts as the open
        // timeout in milliseconds, and the second as the number of failures that opens the
        // breaker.
        CircuitBreaker breaker = new CircuitBreaker(new CircuitBreakerConfiguration(100, 2));
        assertTrue(run(breaker, failing) instanceof IllegalStateException);
        assertTrue(breaker.getState() instanceof ClosedState);
        assertTrue(run(breaker, failing) instanceof IllegalStateException);
        assertTrue(breaker.getState() instanceof OpenState);

        // Fails fast while open: calls stays at 2, so the working operation never ran.
        assertTrue(run(breaker, working) instanceof OpenCircuitException);
        assertEquals(2, calls);

        Thread.sleep(150);
        assertEquals("up", breaker.execute(working));
        assertTrue(breaker.getState() instanceof ClosedState);
    }

    @Test
    public void aFailedTrialReopensAndSuccessResetsTheCount() throws Throwable {
        CircuitBreaker breaker = BreakerRegistry.MODULE$.register("trial", new CircuitBreakerConfiguration(50, 2));
        run(breaker, failing);
        // Runs through the breaker registered as "trial". Its success resets the failure count, so
        // the next failure leaves the breaker closed with one failure.
        CircuitBreakers.executeNamed(null, "trial", working);
        run(breaker, failing);
        assertTrue(breaker.getState() instanceof ClosedState);
        run(breaker, failing);
        assertTrue(breaker.getState() instanceof OpenState);

        Thread.sleep(80);
        // After the timeout one trial call goes through. Its failure gives
        // HalfOpenFailureException and reopens the breaker, and the next call fails fast again.
        assertTrue(run(breaker, failing) instanceof HalfOpenFailureException);
        assertTrue(breaker.getState() instanceof OpenState);
        assertTrue(run(breaker, working) instanceof OpenCircuitException);
        try {
            // An unregistered name is refused with IllegalArgumentException.
            CircuitBreakers.executeNamed(null, "missing", working);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
