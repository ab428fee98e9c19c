/*
 * Actor behavior that turns one spray HttpRequest into an HttpResponse synchronously.
 */
package unnamed;

import spray.http.HttpRequest;
import spray.http.HttpResponse;

public interface HttpHandler extends LogAware, ActorBehavior {
  HttpResponse handle(HttpRequest request);
}
