/*
 * Exception that wraps a throwable, reusing its message and keeping it as the cause.
 */
package unnamed;

public class TraceException extends TraceBaseException {
  public TraceException(Throwable e) {
    super(e.getMessage(), e);
  }
}
