/*
 * Base of the circuit breaker's states; each state decides what happens before a call, after a
 * success and after a failure.
 */
package unnamed;

public abstract class BreakerState {

  /**
   * @param cause
   * @throws HalfOpenFailureException
   */
  public abstract void onFailure(Throwable cause) throws HalfOpenFailureException;

  public abstract void onSuccess();

  /**
   * @throws OpenCircuitException
   */
  public abstract void beforeCall() throws OpenCircuitException;

  /**
   * @param breaker_
   */
  public BreakerState(BreakerControl breaker_) {

  }

}
