/*
 * Thrown by OpenState to fail a call fast while the open timeout has not yet elapsed; its cause is
 * null.
 */
package unnamed;

/**
 * OpenCircuitException
 */
public class OpenCircuitException extends CircuitBreakerException {

  public OpenCircuitException(String msg, Throwable cause) {
    super(msg, cause);
  }
}
