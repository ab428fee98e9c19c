package spray.http;

/**
 * Stands in for spray-http's HttpRequest: the method and uri of an incoming request (headers and
 * body are not read by the program).
 */
public final class HttpRequest {
  private final HttpMethod method;
  private final Uri uri;

  public HttpRequest(HttpMethod method, Uri uri) {
    this.method = method;
    this.uri = uri;
  }

  public HttpMethod method() {
    return method;
  }

  public Uri uri() {
    return uri;
  }

  @Override
  public boolean equals(Object other) {
    // Equality here looks only at method and uri, unlike spray's case class, which also compares
    // headers, entity and protocol.
    return other instanceof HttpRequest && ((HttpRequest) other).method.equals(method) && ((HttpRequest) other).uri.equals(uri);
  }

  @Override
  public int hashCode() {
    return 31 * method.hashCode() + uri.hashCode();
  }

  @Override
  public String toString() {
    return "HttpRequest(" + method + "," + uri + ")";
  }
}
