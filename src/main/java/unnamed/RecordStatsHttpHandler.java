package unnamed;

import akka.event.LoggingAdapter;

import spray.http.HttpEntity$;
import spray.http.HttpRequest;
import spray.http.HttpResponse;
import spray.http.HttpResponse$;

/**
 * Actor that answers record (marker) statistics queries: the records counted in the time range for
 * the node and actor system of the request, or with minChunks/maxChunks those of each part of the
 * range, as JSON.
 */
public class RecordStatsHttpHandler implements HttpHandler {
  private final AggregateStats store;
  private final RouteResolver resolver;
  private LoggingAdapter log;
  private ActorContextRef context;
  private ActorRef self;

  public RecordStatsHttpHandler(AggregateStats store) {
    this.store = store;
    ActorCells.initialize(this);
    LoggingSupport.initLogging(this);
    HttpHandlerFactory.initialize(this);
    this.resolver = new RouteResolver();
  }

  @Override
  public PartialFunction receive() {
    return HttpHandlerFactory.asPartialFunction(this);
  }

  @Override
  public HttpResponse handle(HttpRequest req) {
    Either lookup = resolver.resolveRoute(req.uri().path(), req.uri().query().toString());
    if (lookup instanceof Right) {
      QueryParams params = (QueryParams) ((Right) lookup).getValue();
      KindSeq stored = store.aggregateSnapshot(params.getFilter(), params.getNode(), params.getActorSystem());
      JsonQueryWriter writer = new JsonQueryWriter(LinkSupport.MODULE$.linkPrefix(req), LinkSupport.MODULE$.isEnabled(req), getContext().getSystem());
      String json;
      if (params.getDispatcher().isDefined()) {
        NamedPair chunks = (NamedPair) params.getDispatcher().get();
        json = writer.serializeAll(RecordStatsFactory.MODULE$.createFromCounts(chunks.firstInt(), chunks.secondInt(), stored, params.getFilter(), params.getNode(), params.getActorSystem()));
      } else {
        json = writer.serialize(RecordStatsFactory.MODULE$.createRecordStats(stored, params.getFilter(), params.getNode(), params.getActorSystem()));
      }
      return HttpHandlerFactory.wrapResponse(this, new HttpResponse(HttpResponse$.MODULE$.apply$default$1(), HttpEntity$.MODULE$.apply(json),
          CacheSettings.MODULE$.headersFor(params.getFilter().getEnd()), HttpResponse$.MODULE$.apply$default$4())).withStringEntity();
    }
    String message = (String) ((Left) lookup).getValue();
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

  @Override
  public ActorContextRef getContext() {
    return context;
  }

  @Override
  public void setContext(ActorContextRef context) {
    this.context = context;
  }

  @Override
  public ActorRef getSelf() {
    return self;
  }

  @Override
  public void setSelf(ActorRef self) {
    this.self = self;
  }
}
