package spray.http;

/**
 * Stands in for spray-http's HttpMethod: the name of an HTTP request method, equal by name.
 */
public final class HttpMethod {
  private final String value;

  /**
   * Only the method name is kept, without spray's isSafe and isIdempotent flags.
   */
  public HttpMethod(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof HttpMethod && ((HttpMethod) other).value.equals(value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return value;
  }
}
