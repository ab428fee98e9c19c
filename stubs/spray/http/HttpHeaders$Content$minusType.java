package spray.http;

/**
 * Stands in for spray-http's HttpHeaders.Content-Type header.
 */
public final class HttpHeaders$Content$minusType extends HttpHeaders$ModeledHeader {
  private final ContentType contentType;

  public HttpHeaders$Content$minusType(ContentType contentType, HttpHeaders$ProtectedHeaderCreation$ enabled) {
    this.contentType = contentType;
  }

  @Override
  public String name() {
    return "Content-Type";
  }

  @Override
  public String value() {
    return contentType.value();
  }
}
