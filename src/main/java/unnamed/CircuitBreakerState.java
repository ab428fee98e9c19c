/*
 * Holds the breaker's shared mutable state in atomics: the current state object, failure limit,
 * open timeout, failure count and last failure time. State objects reach it through
 * BreakerControl, reading the limit and timeout and updating the count and time, while
 * CircuitBreaker swaps the state object. Each value is read and written atomically on its own, but
 * no method here updates two of them together.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * CircuitBreakerState
 */
public abstract class CircuitBreakerState implements BreakerControl {

  private AtomicReference getStateRef() {
    return stateRef;
  }

  private AtomicInteger getFailureLimitRef() {
    return failureLimit;
  }

  private AtomicLong getTimeoutRef() {
    return openTimeout;
  }

  private AtomicInteger getFailureCountRef() {
    return failureCount;
  }

  private AtomicLong getLastFailureRef() {
    return lastFailureTime;
  }

  public void setState(BreakerState state) {
    getStateRef().set(state);
  }

  public BreakerState getState() {
    // Returns null until a subclass calls setState; CircuitBreaker does so in its constructor
    // through close.
    return (BreakerState)getStateRef().get();
  }

  @Override
  public int getFailureLimit() {
    return getFailureLimitRef().get();
  }

  @Override
  public long getTimeout() {
    return getTimeoutRef().get();
  }

  public void setFailureCount(int count) {
    getFailureCountRef().set(count);
  }

  @Override
  public int recordFailure() {
    // Returns the count after incrementing, so the first failure after a reset yields 1;
    // ClosedState compares this result with the limit.
    return getFailureCountRef().incrementAndGet();
  }

  public void setLastFailureTime(long time) {
    getLastFailureRef().set(time);
  }

  @Override
  public long getLastFailureTime() {
    return getLastFailureRef().get();
  }

  public CircuitBreakerState(CircuitBreakerConfiguration configuration) {
    failureLimit = new AtomicInteger(configuration.getFailureLimit());
    openTimeout = new AtomicLong(configuration.getTimeout());
    failureCount = new AtomicInteger(0);
    // Starts at 0 and keeps that value until open records the time of a trip.
    lastFailureTime = new AtomicLong();
  }

  /**
   * the failure threshold for identifying a breaker condition
   */
  private AtomicInteger failureLimit;
  /**
   * the timeout period for open
   */
  private AtomicLong openTimeout;
  /**
   * the failure count
   */
  private AtomicInteger failureCount;
  /**
   * the last failure time
   */
  private AtomicLong lastFailureTime;
  /**
   * a reference to the current state
   */
  private AtomicReference stateRef = new AtomicReference();

}
