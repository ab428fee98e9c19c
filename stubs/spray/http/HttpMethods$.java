package spray.http;

/**
 * Stands in for spray-http's HttpMethods object: the request methods the program compares with.
 */
public final class HttpMethods$ {
  public static final HttpMethods$ MODULE$ = new HttpMethods$();

  /**
   * Only GET is defined here; spray's HttpMethods also defines POST, PUT, DELETE, HEAD and others.
   */
  private final HttpMethod get = new HttpMethod("GET");

  public HttpMethod GET() {
    return get;
  }

  private HttpMethods$() {
  }
}
