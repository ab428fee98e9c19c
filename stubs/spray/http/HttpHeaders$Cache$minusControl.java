package spray.http;

import unnamed.KindSeq;

/**
 * Stands in for spray-http's HttpHeaders.Cache-Control header: its directives, comma separated.
 */
public final class HttpHeaders$Cache$minusControl extends HttpHeaders$ModeledHeader {
  private final KindSeq directives;

  public HttpHeaders$Cache$minusControl(KindSeq directives) {
    this.directives = directives;
  }

  @Override
  public String name() {
    return "Cache-Control";
  }

  @Override
  public String value() {
    return directives.mkString(", ");
  }
}
