/*
 * Actor-based HTTP handler for span histogram queries. handle passes the request path and query
 * string to QueryResolver2. If that fails it answers with the error. Otherwise it fetches stored
 * entries for the query's time range, scope and span type, builds HistogramSpanStats merged with
 * the requested buckets, renders them to JSON, and adds cache headers keyed on the range end.
 * Actor lifecycle, logging and receive are delegated to ActorCells, LoggingSupport and
 * HttpHandlerFactory, which the constructor initializes before it creates the resolver.
 */
package unnamed;

import akka.event.LoggingAdapter;

import spray.http.HttpEntity;
import spray.http.HttpEntity$;
import spray.http.HttpRequest;
import spray.http.HttpResponse;
import spray.http.HttpResponse$;

public class QueryRequestHandler implements HttpHandler {
  private final KeyedDispatcher config;
  private final QueryResolver2 resolver;
  private LoggingAdapter log;
  private ActorContextRef context;
  private ActorRef self;


  @Override
  public PartialFunction receive() {
    return HttpHandlerFactory.asPartialFunction(this);
  }

  public ResponseRewriter wrapResponse(HttpResponse hr) {
    return HttpHandlerFactory.wrapResponse(this, hr);
  }

  @Override()
  public LoggingAdapter getLog() {
    return this.log;
  }

  @Override()
  public void setLog(LoggingAdapter log) {
    this.log = log;
  }

  @Override()
  public ActorContextRef getContext() {
    return this.context;
  }

  @Override
  public final ActorRef getSelf() {
    return this.self;
  }

  @Override()
  public void setContext(ActorContextRef context) {
    this.context = context;
  }

  @Override()
  public final void setSelf(ActorRef self) {
    this.self = self;
  }

  @Override()
  public final ActorRef getSender() {
    return ActorCells.getSender(this);
  }

  @Override()
  public SupervisorStrategy supervisorStrategy() {
    return ActorCells.supervisorStrategy(this);
  }

  @Override()
  public void preStart() {
    ActorCells.preStart(this);
  }

  @Override()
  public void postStop() {
    ActorCells.postStop(this);
  }

  @Override()
  public void preRestart(Throwable cause, Flow message) {
    ActorCells.preRestart(this, cause, message);
  }

  @Override()
  public void postRestart(Throwable error) {
    ActorCells.postRestart(this, error);
  }

  @Override()
  public void unhandled(Object message) {
    ActorCells.unhandled(this, message);
  }

  public QueryResolver2 getResolver() {
    return this.resolver;
  }

  public QueryJsonWriter createRenderer(HttpRequest request) {
    // The renderer takes its pretty-print flag from LinkSupport.linkOf on the request, and the
    // actor system serves as its extension context.
    return new QueryJsonWriter(LinkSupport.MODULE$.linkOf(request), this.getContext().getSystem());
  }

  /**
   * Answers a query request with the rendered span statistics, or with the error message
   * when the request cannot be resolved.
   */
  @Override()
  public HttpResponse handle(HttpRequest hr) {
    HttpResponse response;
    // Path and raw query string are passed separately. The actor system is the context from which
    // default buckets are read when the query names none.
    Either output = this.getResolver().resolveQuery(hr.uri().path().toString(), hr.uri().query().toString(), this.getContext().getSystem());
    Either outcome = output;
    // A failed lookup answers 400 Bad Request, with the failure text as the body.
    if ((outcome instanceof Left)) {
      String err2 = (String)((Left)outcome).value();
      response = this.wrapResponse(new HttpResponse(ResponseStatuses.MODULE$.badRequest(), HttpEntity$.MODULE$.apply(err2), HttpResponse$.MODULE$.apply$default$3(), HttpResponse$.MODULE$.apply$default$4())).withStringEntity();
    } else {
      if ((outcome instanceof Right)) {
        QueryMessage query = (QueryMessage)((Right)outcome).value();
        // Stored entries are fetched by time range, scope and span type, summarized into
        // HistogramSpanStats, and then merged with the query's bucket series through mergeWith.
        KindSeq repository = this.config.lookupStream(query.getFilters(), query.getOptions(), query.getSpanType());
        HistogramSpanStats metrics = (StorageAnalyzer.MODULE$.createFromSummary(repository, query.getFilters(), query.getOptions(), query.getSpanType(), this.getContext().getSystem())).mergeWith(query.getPresentation());
        HttpEntity entity = HttpEntity$.MODULE$.apply(this.createRenderer(hr).renderToString(metrics));
        // A range that ended more than ten minutes ago gets a four-hour max-age and a
        // Content-Type; a more recent range gets the AnalyzeExtensionKey sequence instead.
        KindSeq headers = CacheSettings.MODULE$.headersFor(query.getFilters().getEnd());
        // The status is HttpResponse's default. Like the error branch, the response is then
        // rewritten to a string entity in the configured charset.
        HttpResponse r = new HttpResponse(HttpResponse$.MODULE$.apply$default$1(), entity, headers, HttpResponse$.MODULE$.apply$default$4());
        response = this.wrapResponse(r).withStringEntity();
      } else {
        throw new MatchError(outcome);
      }
    }
    return response;
  }

  public QueryRequestHandler(KeyedDispatcher config) {
    this.config = config;
    ActorCells.initialize(this);
    LoggingSupport.initLogging(this);
    HttpHandlerFactory.initialize(this);
    this.resolver = new QueryResolver2();
  }
}
