/*
 * Builds the JSON content type that query answers are sent with.
 */
package unnamed;

import spray.http.ContentType;
import spray.http.HttpCharset;

/**
 * Content types of the query answers: JSON in a given charset.
 */
public final class ContentTypes {
  public static final ContentTypes MODULE$ = new ContentTypes();

  public ContentType contentTypeFor(HttpCharset charset) {
    // The media type is always application/json, and only the charset varies.
    return new ContentType("application/json", charset);
  }

  private ContentTypes() {
  }
}
