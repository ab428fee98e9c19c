/*
 * Concrete breaker that wraps each operation in its current state's hooks and changes behaviour by
 * replacing the state object.
 */
package unnamed;

/**
 * CircuitBreaker
 */
public class CircuitBreaker extends CircuitBreakerState {

  @Override
  public void close() {
    resetFailures();
    setState(new ClosedState(this));
  }

  @Override
  public void resetFailures() {
    setFailureCount(0);
  }

  @Override
  public void halfOpen() {
    setState(new HalfOpenState(this));
  }

  @Override
  public void open() {
    // The trip time is stored before switching so that OpenState measures its timeout from this
    // moment.
    setLastFailureTime(System.currentTimeMillis());
    setState(new OpenState(this));
  }

  @Override
  public Object execute(Function0 operation) throws HalfOpenFailureException, OpenCircuitException {
    // May throw before the operation runs, or move an open breaker to half-open so the call
    // proceeds as a trial.
    getState().beforeCall();
    try {
        Object result = operation.apply();
        getState().onSuccess();
        return result;
    }
    catch (Throwable cause) {
      getState().onFailure(cause);
      // The original failure is rethrown after the state has counted it, unless onFailure threw
      // its own exception first.
      throw cause;
    }
  }

  public CircuitBreaker(CircuitBreakerConfiguration configuration) {
    super(configuration);
    // Starts closed with a failure count of zero.
    close();
  }
}
