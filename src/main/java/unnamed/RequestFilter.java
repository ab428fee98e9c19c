package unnamed;

import spray.http.HttpRequest;
import spray.http.HttpResponse;

/**
 * Implementations pair a test, accepts, with the response built by respond.
 */
public interface RequestFilter {
   boolean accepts(HttpRequest request);

   HttpResponse respond(HttpRequest request, M context);

   aXz lookup(String name);
}
