package spray.http;

/**
 * Stands in for spray-http's HttpEntity: a response body as text with its content type.
 */
public final class HttpEntity {
  private final ContentType contentType;
  /**
   * The body is held as a String here; spray-http's HttpEntity holds its body as bytes (HttpData).
   */
  private final String body;

  public HttpEntity(ContentType contentType, String body) {
    this.contentType = contentType;
    this.body = body;
  }

  public ContentType contentType() {
    return contentType;
  }

  public String asString() {
    return body;
  }

  public byte[] toBytes() {
    return body.getBytes(contentType.charset().nioCharset());
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof HttpEntity && ((HttpEntity) other).contentType.equals(contentType) && ((HttpEntity) other).body.equals(body);
  }

  @Override
  public int hashCode() {
    return 31 * contentType.hashCode() + body.hashCode();
  }

  @Override
  public String toString() {
    return "HttpEntity(" + contentType + "," + body + ")";
  }
}
