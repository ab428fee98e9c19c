package unnamed;

import spray.http.HttpEntity;
import spray.http.HttpEntity$;
import spray.http.HttpResponse;

/**
 * Rewrites a response's entity as a string entity with the configured character set.
 */
public class ResponseRewriter {
  private final HttpResponse response;

  /**
   * Re-wraps the body text with the configured character set, keeping the status, headers and
   * protocol.
   */
  public HttpResponse withStringEntity() {
    // The body is read as text first, so any binary entity is turned into its string form.
    HttpEntity newEntity = HttpEntity$.MODULE$.apply(ContentTypes.MODULE$.contentTypeFor(CharsetDefaults.MODULE$.configuredCharset()), this.response.entity().asString());
    return this.response.copy(this.response.copy$default$1(), newEntity, this.response.copy$default$3(), this.response.copy$default$4());
  }

  public ResponseRewriter(HttpResponse response) {
    this.response = response;
  }
}
