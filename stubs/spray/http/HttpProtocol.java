package spray.http;

/**
 * Stands in for spray-http's HttpProtocol: the protocol version of a response (HTTP/1.1 only).
 */
public final class HttpProtocol {
  public static final HttpProtocol HTTP_1_1 = new HttpProtocol("HTTP/1.1");

  private final String value;

  private HttpProtocol(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return value;
  }
}
