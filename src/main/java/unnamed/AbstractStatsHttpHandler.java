/*
 * The constructor sets up actor, logging and handler state before creating the resolver, and
 * receive passes messages to handle through HttpHandlerFactory. handle resolves the path and query
 * into either parameters or a message and wraps the resulting response through HttpHandlerFactory
 * with this handler.
 */
package unnamed;

import akka.event.LoggingAdapter;

import spray.http.HttpEntity$;
import spray.http.HttpRequest;
import spray.http.HttpResponse;
import spray.http.HttpResponse$;

/**
 * Actor that answers a statistics query: the request's time range, node and actor system are read
 * by the RouteResolver; a valid query is answered with the JSON of renderJson, cached as its time
 * range allows, an invalid one with 400 and the reason.
 */
public abstract class AbstractStatsHttpHandler extends AbstractActorBehavior implements HttpHandler {
  private final RouteResolver resolver;
  private LoggingAdapter log;

  protected AbstractStatsHttpHandler() {
    // These run before resolver is assigned, so any call into handle from them would see a null
    // resolver.
    ActorCells.initialize(this);
    LoggingSupport.initLogging(this);
    HttpHandlerFactory.initialize(this);
    this.resolver = new RouteResolver();
  }

  /** The JSON answer to a valid query. */
  protected abstract String renderJson(QueryParams params, HttpRequest req);

  @Override
  public PartialFunction receive() {
    return HttpHandlerFactory.asPartialFunction(this);
  }

  @Override
  public HttpResponse handle(HttpRequest req) {
    // Right carries QueryParams and Left an error message; the query is passed in its toString
    // form.
    Either lookup = resolver.resolveRoute(req.uri().path(), req.uri().query().toString());
    if (lookup instanceof Right) {
      QueryParams params = (QueryParams) ((Right) lookup).getValue();
      String json = renderJson(params, req);
      // Status and the fourth argument take HttpResponse defaults. The headers come from
      // CacheSettings for the filter's end time, so queries ending at different times can get
      // different caching.
      return HttpHandlerFactory.wrapResponse(this, new HttpResponse(HttpResponse$.MODULE$.apply$default$1(), HttpEntity$.MODULE$.apply(json),
          CacheSettings.MODULE$.headersFor(params.getFilter().getEnd()), HttpResponse$.MODULE$.apply$default$4())).withStringEntity();
    }
    // Reached only when lookup is not Right; the cast assumes Left is the only other case.
    String message = (String) ((Left) lookup).getValue();
    // The default headers replace cache headers, so error responses carry no cache settings from
    // CacheSettings.
    return HttpHandlerFactory.wrapResponse(this, new HttpResponse(ResponseStatuses.MODULE$.badRequest(), HttpEntity$.MODULE$.apply(message),
        HttpResponse$.MODULE$.apply$default$3(), HttpResponse$.MODULE$.apply$default$4())).withStringEntity();
  }

  @Override
  public LoggingAdapter getLog() {
    return log;
  }

  @Override
  public void setLog(LoggingAdapter log) {
    this.log = log;
  }
}
