package spray.http;

import unnamed.KindSeq;
import unnamed.ResponseStatus;
import unnamed.ResponseStatuses;

/**
 * Stands in for spray-http's HttpResponse object: the default status (200 OK), entity (empty),
 * headers (none) and protocol (HTTP/1.1) of a response.
 */
public final class HttpResponse$ {
  public static final HttpResponse$ MODULE$ = new HttpResponse$();

  public ResponseStatus apply$default$1() {
    return ResponseStatuses.MODULE$.ok();
  }

  public HttpEntity apply$default$2() {
    return HttpEntity$.MODULE$.apply("");
  }

  public KindSeq apply$default$3() {
    return KindSeq.of();
  }

  public HttpProtocol apply$default$4() {
    return HttpProtocol.HTTP_1_1;
  }

  private HttpResponse$() {
  }
}
