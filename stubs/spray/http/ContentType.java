package spray.http;

/**
 * Stands in for spray-http's ContentType: a media type with its charset, written as a
 * Content-Type header value.
 */
public final class ContentType {
  private final String mediaType;
  private final HttpCharset charset;

  public ContentType(String mediaType, HttpCharset charset) {
    this.mediaType = mediaType;
    this.charset = charset;
  }

  public HttpCharset charset() {
    return charset;
  }

  public String value() {
    // The charset is always written here. spray-http leaves it out when the content type defines
    // none.
    return mediaType + "; charset=" + charset.value();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ContentType && ((ContentType) other).value().equals(value());
  }

  @Override
  public int hashCode() {
    return value().hashCode();
  }

  @Override
  public String toString() {
    return value();
  }
}
