package unnamed;

import spray.http.HttpResponse;

/**
  * Default implementations for HTTP handlers.
  */

public abstract class HttpHandlerFactory {
  /**
    * Return a partial function for handling HTTP requests.
    */

  public static PartialFunction asPartialFunction(HttpHandler handler) {
    // Each call returns a new partial function bound to the handler; a null handler throws
    // NullPointerException.
    return new HttpRequestHandler(handler);
  }

  /**
    * Wraps an HTTP response.
    *
    * @param response HTTP response.
    */

  public static ResponseRewriter wrapResponse(HttpHandler handler, HttpResponse response) {
    return new ResponseRewriter(response);
  }

  public static void initialize(HttpHandler handler) {

  }
}
