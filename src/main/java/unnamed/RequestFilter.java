package unnamed;

import spray.http.HttpRequest;
import spray.http.HttpResponse;

/**
 * Implementations pair a test, accepts, with the response built by respond.
 * M is the context respond is given, aXz what lookup finds by name.
 */
public interface RequestFilter<M, aXz> {
   boolean accepts(HttpRequest request);

   HttpResponse respond(HttpRequest request, M context);

   aXz lookup(String name);
}
