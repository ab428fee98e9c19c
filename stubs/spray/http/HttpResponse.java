package spray.http;

import unnamed.KindSeq;
import unnamed.ResponseStatus;

/**
 * Stands in for spray-http's HttpResponse: status, entity, header list and protocol of a reply.
 */
public final class HttpResponse {
  private final ResponseStatus status;
  private final HttpEntity entity;
  private final KindSeq headers;
  private final HttpProtocol protocol;

  public HttpResponse(ResponseStatus status, HttpEntity entity, KindSeq headers, HttpProtocol protocol) {
    this.status = status;
    this.entity = entity;
    this.headers = headers;
    this.protocol = protocol;
  }

  public ResponseStatus status() {
    return status;
  }

  public HttpEntity entity() {
    return entity;
  }

  public KindSeq headers() {
    return headers;
  }

  /**
   * The entity argument has no default here, unlike spray's case-class copy, where every parameter
   * has one, so callers must always pass it.
   */
  public HttpResponse copy(ResponseStatus status, HttpEntity entity, KindSeq headers, HttpProtocol protocol) {
    return new HttpResponse(status, entity, headers, protocol);
  }

  public ResponseStatus copy$default$1() {
    return status;
  }

  public KindSeq copy$default$3() {
    return headers;
  }

  public HttpProtocol copy$default$4() {
    return protocol;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof HttpResponse)) {
      return false;
    }
    HttpResponse that = (HttpResponse) other;
    return status.equals(that.status) && entity.equals(that.entity) && headers.equals(that.headers) && protocol.equals(that.protocol);
  }

  @Override
  public int hashCode() {
    return ((status.hashCode() * 31 + entity.hashCode()) * 31 + headers.hashCode()) * 31 + protocol.hashCode();
  }

  @Override
  public String toString() {
    return "HttpResponse(" + status + "," + entity + "," + headers + "," + protocol + ")";
  }
}
