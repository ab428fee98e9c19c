/*
 * Pairs an HTTP status code with its reason phrase; toString gives text such as "200 OK".
 */
package unnamed;

/**
 * The status of an HTTP response: its code and reason phrase.
 */
public final class ResponseStatus {
  private final int intValue;
  private final String reason;

  public ResponseStatus(int intValue, String reason) {
    this.intValue = intValue;
    this.reason = reason;
  }

  public int intValue() {
    return intValue;
  }

  public String reason() {
    return reason;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ResponseStatus && ((ResponseStatus) other).intValue == intValue;
  }

  @Override
  public int hashCode() {
    return intValue;
  }

  @Override
  public String toString() {
    return intValue + " " + reason;
  }
}
