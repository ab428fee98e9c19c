/*
 * Normal state: calls pass straight through, a success clears the failure count, and a failure
 * opens the breaker once the count reaches the limit.
 */
package unnamed;

public class ClosedState extends BreakerState {

  @Override
  public void onFailure(Throwable cause) {
    // Since a success resets the count, a limit of 3 opens the breaker on the third consecutive
    // failure, when the count returned is 3.
    if (breaker.recordFailure() >= breaker.getFailureLimit())
      breaker.open();
  }

  @Override
  public void onSuccess() {
    breaker.resetFailures();
  }

  @Override
  public void beforeCall() {
  }

  /**
   * @param breaker_
   */
  public ClosedState(BreakerControl breaker_) {
    super(breaker_);

    breaker = breaker_;
  }

  /**
   * the breaker instance
   */
  private final BreakerControl breaker;

}
