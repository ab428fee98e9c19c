/*
 * HTTP actor that answers actor queries. It turns two parts of the request URI into a
 * ChunkedQueryPlan via ActorQueryResolver, has the MetricsFactory build the sorted statistics, and
 * renders them as JSON. Lifecycle hooks go to ActorCells and message handling to
 * HttpHandlerFactory, while the actor's log, context and self are kept in its own fields. A
 * resolution error comes back as a response whose body is the error message.
 */
package unnamed;

import akka.event.LoggingAdapter;

import com.typesafe.atmos.analytics.QueryExtension$;
import com.typesafe.atmos.analytics.StandardQueryExtension;

import spray.http.HttpEntity;
import spray.http.HttpEntity$;
import spray.http.HttpProtocol;
import spray.http.HttpRequest;
import spray.http.HttpResponse;
import spray.http.HttpResponse$;

public class QueryHttpActor implements HttpHandler {
  @Override
  public PartialFunction receive() { return HttpHandlerFactory.asPartialFunction(this); }

  public ResponseRewriter respond(HttpResponse response) { return HttpHandlerFactory.wrapResponse(this, response); }

  @Override
  public LoggingAdapter getLog() {
    return log;
  }

  @Override
  public void setLog(LoggingAdapter value) {
    log = value;
  }

  @Override
  public ActorContextRef getContext() {
    return context;
  }

  @Override
  public final ActorRef getSelf() {
    return self;
  }

  @Override
  public void setContext(ActorContextRef value) {
    context = value;
  }

  @Override
  public final void setSelf(ActorRef value) {
    self = value;
  }

  @Override
  public final ActorRef getSender() {
    return ActorCells.getSender(this);
  }

  @Override
  public SupervisorStrategy supervisorStrategy() {
    return ActorCells.supervisorStrategy(this);
  }

  @Override
  public void preStart() {
    ActorCells.preStart(this);
  }

  @Override
  public void postStop() {
    ActorCells.postStop(this);
  }

  @Override
  public void preRestart(Throwable reason, Flow message) {
    ActorCells.preRestart(this, reason, message);
  }

  @Override
  public void postRestart(Throwable reason) {
    ActorCells.postRestart(this, reason);
  }

  @Override
  public void unhandled(Object message) {
    ActorCells.unhandled(this, message);
  }

  private final MetricsFactory metricsFactory;

  private final StandardQueryExtension queryExtension;
  public final StandardQueryExtension getQueryExtension() { return queryExtension; }

  private final ActorQueryResolver resolver;
  public final ActorQueryResolver getResolver() { return resolver; }

  /**
   * Each request gets its own renderer, with the value and the pretty-print flag read from the
   * request by LinkSupport.
   */
  public JsonRenderer createRenderer(HttpRequest request) {
    return new JsonRenderer(LinkSupport.MODULE$.valueOf(request), LinkSupport.MODULE$.prettyPrintOf(request), getContext().getSystem());
  }

  /**
   * On success, the plan's range, scope, sort, offset and limit go to createWindow together with
   * the extension's default scope and default limit, and the headers come from CacheSettings for
   * the end of the plan's range. A Left yields the ResponseStatuses.d() status with the message as
   * its entity. Both paths pass through respond and withStringEntity.
   */
  @Override
  public HttpResponse handle(HttpRequest request) {
    HttpResponse result;
    Either cond = this.getResolver().buildQuery(request.uri().c().toString(), request.uri().d().toString());
    if (cond instanceof Right) {
      ChunkedQueryPlan plan = (ChunkedQueryPlan) ((Right) cond).value();

      ActorStatsSorted metrics = this.metricsFactory.createWindow(plan.getTarget(), plan.getCriteria(), plan.getStrategy(),
        getQueryExtension().getDefaultScope(), getQueryExtension().getDefaultLimit(), plan.getOffset(), plan.getLimit());

      HttpEntity entity = HttpEntity$.MODULE$.apply(createRenderer(request).toJson(metrics));
      KindSeq headers = CacheSettings.MODULE$.headersFor(plan.getTarget().end());
      ResponseStatus status = HttpResponse$.MODULE$.apply$default$1();
      HttpProtocol protocol = HttpResponse$.MODULE$.apply$default$4();

      result = respond(new HttpResponse(status, entity, headers, protocol)).withStringEntity();
    } else if (cond instanceof Left) {
      String message = (String) ((Left) cond).value();
      result = respond(new HttpResponse(ResponseStatuses.MODULE$.d(),
        HttpEntity$.MODULE$.apply(message), HttpResponse$.MODULE$.apply$default$3(),
        HttpResponse$.MODULE$.apply$default$4())).withStringEntity();
    } else {
      throw new MatchError(cond);
    }

    return result;
  }

  /**
   * Order matters here. getContext() is read only after ActorCells, LoggingSupport and
   * HttpHandlerFactory are initialized. queryExtension must be set before the resolver, which
   * takes its default limit from the extension's parameter settings.
   */
  public QueryHttpActor(MetricsFactory metricsFactory) {
    this.metricsFactory = metricsFactory;
    ActorCells.initialize(this);
    LoggingSupport.initLogging(this);
    HttpHandlerFactory.initialize(this);
    this.queryExtension = (StandardQueryExtension) QueryExtension$.MODULE$.extensionFor(getContext().getSystem());
    this.resolver = new ActorQueryResolver(getQueryExtension().getParameterSettings());
  }

  private LoggingAdapter log;
  private ActorContextRef context;
  private ActorRef self;
}
