/*
 * Thrown when a trial call in the half-open state fails; that call's failure is kept as the cause.
 */
package unnamed;

/**
 * HalfOpenFailureException
 */
public class HalfOpenFailureException extends CircuitBreakerException {

  public HalfOpenFailureException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
