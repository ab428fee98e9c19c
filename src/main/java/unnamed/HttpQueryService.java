package unnamed;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import spray.can.HttpServer;
import spray.http.HttpRequest;
import spray.http.HttpResponse;
import spray.http.HttpResponse$;

/**
 * The HTTP query service: the query handler actors by the path prefix they answer, the routing
 * actor that hands each request to its handler (AppConfig.route), and the HTTP server on the
 * configured port (atmos.query.http.port) of this machine.
 */
public final class HttpQueryService {
  public static final HttpQueryService MODULE$ = new HttpQueryService();

  /** How long the server waits for the answer to a request. */
  private static final long REQUEST_TIMEOUT_MILLIS = 20000;

  private final Map<String, ActorRef> handlers = new ConcurrentSkipListMap<String, ActorRef>();

  /** Sends requests whose path starts with the prefix to the handler actor. */
  public void addHandler(String pathPrefix, ActorRef handler) {
    handlers.put(pathPrefix, handler);
  }

  /**
   * Hands the request to the handler with the longest prefix of its path (as a MonitorRequest,
   * answered to the request's sender); a path no handler takes is answered with the error status.
   */
  public void route(AppConfig router, HttpRequest request) {
    String path = request.uri().path();
    ActorRef handler = null;
    String matched = "";
    for (Map.Entry<String, ActorRef> e : handlers.entrySet()) {
      if (path.startsWith(e.getKey()) && e.getKey().length() >= matched.length()) {
        matched = e.getKey();
        handler = e.getValue();
      }
    }
    if (handler != null) {
      new JRequestResponder(router, request).apply(handler);
    } else {
      HttpResponse response = new HttpResponse(ResponseStatuses.MODULE$.errorStatus(), HttpResponse$.MODULE$.apply$default$2(), HttpResponse$.MODULE$.apply$default$3(), HttpResponse$.MODULE$.apply$default$4());
      Publisher.MODULE$.wrap(router.actorContext().getSender()).tell(new ResponseRewriter(response).withStringEntity(), router.self());
    }
  }

  /**
   * Starts the trace query handler over the analyzers' trace store and span index, the routing
   * actor, and the HTTP server on the configured port; returns the server.
   */
  public HttpServer start(BaseActor actors, AnalyzerContext analyzers) throws IOException {
    return start(actors, analyzers.getTraceStore(), analyzers.getIndexedStats());
  }

  public HttpServer start(BaseActor actors, final TraceStore store, final IndexedStats spanIndex) throws IOException {
    final AnalysisContext system = (AnalysisContext) actors;
    addHandler(TraceUrls.MODULE$.getTracePath(), system.spawn(PropsFactory.MODULE$.create(new Function0() {
      @Override
      public Object apply() {
        return new TraceHttpHandler(store, spanIndex);
      }
    }), "trace-query"));
    ActorRef router = system.spawn(PropsFactory.MODULE$.create(new Function0() {
      @Override
      public Object apply() {
        return new AppConfig(system.settings().config());
      }
    }), "query-router");
    int port = system.settings().config().getInt("atmos.query.http.port");
    return HttpServer.bind(system, router, "localhost", port, REQUEST_TIMEOUT_MILLIS);
  }

  private HttpQueryService() {
  }
}
