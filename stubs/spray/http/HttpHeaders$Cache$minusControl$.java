package spray.http;

import unnamed.CacheDirective;
import unnamed.KindSeq;

/**
 * Stands in for spray-http's HttpHeaders.Cache-Control object: builds the header from a first
 * directive and the others.
 */
public final class HttpHeaders$Cache$minusControl$ {
  public static final HttpHeaders$Cache$minusControl$ MODULE$ = new HttpHeaders$Cache$minusControl$();

  public HttpHeaders$Cache$minusControl apply(CacheDirective first, Object more) {
    return new HttpHeaders$Cache$minusControl(KindSeq.from(more).prepend(first));
  }

  private HttpHeaders$Cache$minusControl$() {
  }
}
