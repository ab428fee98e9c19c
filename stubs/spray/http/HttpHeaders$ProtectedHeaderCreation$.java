package spray.http;

/**
 * Stands in for spray-http's HttpHeaders.ProtectedHeaderCreation: the token that allows creating a
 * Content-Type header directly.
 */
public final class HttpHeaders$ProtectedHeaderCreation$ {
  public static final HttpHeaders$ProtectedHeaderCreation$ MODULE$ = new HttpHeaders$ProtectedHeaderCreation$();

  public HttpHeaders$ProtectedHeaderCreation$ enable() {
    return this;
  }

  private HttpHeaders$ProtectedHeaderCreation$() {
  }
}
