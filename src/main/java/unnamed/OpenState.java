/*
 * Fail-fast state: outcomes are ignored, and calls are refused until the timeout since the last
 * failure has passed.
 */
package unnamed;

public class OpenState extends BreakerState {

  @Override
  public void onFailure(Throwable cause) {

  }

  @Override
  public void onSuccess() {

  }

  @Override
  public void beforeCall() throws OpenCircuitException {
    // With a timeout of 5000 and a trip at time t, a call at t+5000 still fails, while a call at
    // t+5001 moves the breaker to half-open and goes ahead.
    if ((System.currentTimeMillis() - breaker.getLastFailureTime()) <= breaker.getTimeout())
      throw new OpenCircuitException("Circuit Breaker is open; calls are failing fast", NoCause.MODULE$.getCause());

    // The call then runs, and its outcome reaches HalfOpenState because execute reads the state
    // again after beforeCall.
    breaker.halfOpen();
  }

  /**
   * @param breaker_
   */
  public OpenState(BreakerControl breaker_) {
    super(breaker_);
    breaker = breaker_;
  }

  /**
   * the breaker instance
   */
  private final BreakerControl breaker;

}
