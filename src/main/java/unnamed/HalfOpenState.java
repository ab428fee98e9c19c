package unnamed;

/**
 * Trial state entered from OpenState: a success closes the breaker and resets the count, while a
 * failure reopens it.
 */
public class HalfOpenState extends BreakerState {

  @Override
  public void onFailure(Throwable cause) throws HalfOpenFailureException {
    // Reopening stamps a new failure time, so the full timeout starts again before this exception
    // replaces the original failure.
    breaker.open();
    throw new HalfOpenFailureException("Circuit Breaker is half open; calls are still failing after timout", cause);
  }

  @Override
  public void onSuccess() {
    breaker.close();
  }

  @Override
  public void beforeCall() {
  }

  /**
   * @param breaker_
   */
  public HalfOpenState(BreakerControl breaker_) {
    super(breaker_);
    breaker = breaker_;
  }

  /**
   * the breaker instance
   */
  private final BreakerControl breaker;

}
