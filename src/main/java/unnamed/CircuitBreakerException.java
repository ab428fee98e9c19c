/*
 * Common checked base of the breaker's two failures, carrying a message and a cause.
 */
package unnamed;

/**
 * CircuitBreakerException
 */
public abstract class CircuitBreakerException extends Throwable {

  public CircuitBreakerException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
