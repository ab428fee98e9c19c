package spray.http;

/**
 * Stands in for spray-http's HttpEntity object: builds text entities; plain strings get
 * text/plain in UTF-8.
 */
public final class HttpEntity$ {
  public static final HttpEntity$ MODULE$ = new HttpEntity$();

  private final ContentType plainText = new ContentType("text/plain", new HttpCharset("UTF-8"));

  public HttpEntity apply(String body) {
    return new HttpEntity(plainText, body);
  }

  public HttpEntity apply(ContentType contentType, String body) {
    // An empty body still gives an entity with this content type here. spray-http returns
    // HttpEntity.Empty for an empty string.
    return new HttpEntity(contentType, body);
  }

  private HttpEntity$() {
  }
}
