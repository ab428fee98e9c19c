/*
 * Routes HTTP query requests to handler actors by path prefix. The static start adds the trace
 * handler to the given map, then bind spawns this routing actor over that same map. bind also
 * binds the HTTP server to localhost on the configured port with a 20 s request timeout. Each
 * incoming request reaches route through the RequestRouter behaviour.
 */
package unnamed;

import akka.event.LoggingAdapter;

import java.io.IOException;
import java.util.Map;

import spray.can.HttpServer;
import spray.http.HttpRequest;
import spray.http.HttpResponse;
import spray.http.HttpResponse$;

/**
 * The HTTP query service: the routing actor (its receive is RequestRouter) that hands each request
 * to the query handler actor whose path prefix the request's path starts with, and the start of
 * the handlers, the routing actor and the HTTP server on the configured port
 * (atmos.query.http.port) of this machine.
 */
public final class HttpQueryService extends AbstractActorBehavior implements LogAware {
  /** How long the server waits for the answer to a request. */
  private static final long REQUEST_TIMEOUT_MILLIS = 20000;

  /** The query handler actors by the path prefix they answer. */
  private final Map<String, ActorRef> handlers;
  private LoggingAdapter log;

  public HttpQueryService(Map<String, ActorRef> handlers) {
    this.handlers = handlers;
    ActorCells.initialize(this);
    LoggingSupport.initLogging(this);
  }

  @Override
  public PartialFunction receive() {
    // Builds a new RequestRouter bound to this actor each time receive is asked for.
    return new RequestRouter(this);
  }

  /**
   * Hands the request to the handler with the longest prefix of its path (as a MonitorRequest,
   * answered to the request's sender); a path no handler takes is answered with the error status.
   */
  public void route(HttpRequest request) {
    String path = request.uri().path();
    ActorRef handler = null;
    String matched = "";
    for (Map.Entry<String, ActorRef> e : handlers.entrySet()) {
      // The longest matching prefix wins, and a tie keeps the first in the map's iteration order.
      // With prefixes /trace and /trace/span, the path /trace/span/1 goes to /trace/span.
      if (path.startsWith(e.getKey()) && e.getKey().length() > matched.length()) {
        matched = e.getKey();
        handler = e.getValue();
      }
    }
    if (handler != null) {
      new JRequestResponder(this, request).apply(handler);
    } else {
      // The response carries the error status with HttpResponse's other parameters at their
      // defaults, and is sent to the request's sender from this actor.
      HttpResponse response = new HttpResponse(ResponseStatuses.MODULE$.errorStatus(), HttpResponse$.MODULE$.apply$default$2(), HttpResponse$.MODULE$.apply$default$3(), HttpResponse$.MODULE$.apply$default$4());
      Publisher.MODULE$.wrap(getSender()).tell(new ResponseRewriter(response).withStringEntity(), getSelf());
    }
  }

  public AnalysisContext system() {
    return getContext().getSystem();
  }

  public ActorRef self() {
    return getSelf();
  }

  public LoggingAdapter log() {
    return log;
  }

  public ActorContextRef actorContext() {
    return getContext();
  }

  @Override
  public LoggingAdapter getLog() {
    return log;
  }

  @Override
  public void setLog(LoggingAdapter log) {
    this.log = log;
  }

  /**
   * Starts the handler of the trace queries over the trace store and span index of the config's
   * query services, adds it to the other query handlers, and starts the routing actor and the HTTP
   * server on the configured port; returns the server.
   */
  public static HttpServer start(BaseActor actors, AppConfig config, Map<String, ActorRef> handlers) throws IOException {
    // The cast fails with ClassCastException unless the actors given are an AnalysisContext.
    AnalysisContext system = (AnalysisContext) actors;
    // The caller's map is changed in place, replacing any handler already under the trace path,
    // and the routing actor keeps this same map.
    handlers.put(TraceUrls.MODULE$.getTracePath(), traceHandler(system, config));
    return bind(system, handlers);
  }

  /** Starts the handler of the trace queries. */
  public static ActorRef traceHandler(AnalysisContext system, AppConfig config) {
    return system.spawn(PropsFactory.MODULE$.create(new WindowSettingsProvider(config)), "trace-query");
  }

  /** Starts the routing actor over the handlers and the HTTP server on the configured port. */
  public static HttpServer bind(AnalysisContext system, final Map<String, ActorRef> handlers) throws IOException {
    // The factory builds a new HttpQueryService over the shared handlers each time it is invoked.
    ActorRef router = system.spawn(PropsFactory.MODULE$.create(new Function0() {
      @Override
      public Object apply() {
        return new HttpQueryService(handlers);
      }
    }), "query-service");
    int port = system.settings().config().getInt("atmos.query.http.port");
    return HttpServer.bind(system, router, "localhost", port, REQUEST_TIMEOUT_MILLIS);
  }
}
