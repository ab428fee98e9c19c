/*
 * HTTP actor that hands request acceptance, routing, charset choice and query resolution to
 * ChunkHttpSupport, and lifecycle hooks to ActorCells. The constructor runs each helper's init in
 * turn, passing this actor. handle resolves the request against the system from its context and
 * unwraps the response when one was produced. Otherwise it answers with the ResponseStatuses.d()
 * status and default entity, headers and protocol.
 */
package unnamed;

import akka.event.LoggingAdapter;

import spray.http.HttpRequest;
import spray.http.HttpResponse;
import spray.http.HttpCharset;
import spray.http.HttpResponse$;

public class ChunkHttpActor implements RequestFilter, HttpHandler {
  public ChunkHttpActor() {
    ActorCells.initialize(this);
    LoggingSupport.initLogging(this);
    HttpHandlerFactory.initialize(this);
    ChunkHttpSupport.init(this);
  }

  public Flow resolveQuery(HttpRequest httpRequest, AnalysisContext context) {
    return ChunkHttpSupport.resolveQuery(this, httpRequest, context);
  }

  @Override
  public boolean accepts(HttpRequest httpRequest) {
    return ChunkHttpSupport.accepts(this, httpRequest);
  }

  @Override
  public HttpResponse route(HttpRequest httpRequest, AnalysisContext context) {
    return ChunkHttpSupport.route(this, httpRequest, context);
  }

  @Override
  public HttpCharset charsetFor(String contentType) {
    return ChunkHttpSupport.charsetFor(this, contentType);
  }

  @Override
  public PartialFunction receive() { return HttpHandlerFactory.asPartialFunction(this); }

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

  /**
   * Only a KindWrapper result is cast to HttpResponse; any other Flow gets the fallback response
   * built below.
   */
  @Override
  public HttpResponse handle(HttpRequest request) {
    Flow http = resolveQuery(request, getContext().getSystem());

    HttpResponse response;

    if (http instanceof KindWrapper)
      response = (HttpResponse) ((KindWrapper) http).value();
    else
      response = new HttpResponse(ResponseStatuses.MODULE$.d(), HttpResponse$.MODULE$.apply$default$2(),
        HttpResponse$.MODULE$.apply$default$3(), HttpResponse$.MODULE$.apply$default$4());

    return response;
  }

  /**
   * Per-actor state, written only through the setters above. getSender and the lifecycle hooks go
   * to ActorCells instead of reading these fields.
   */
  private LoggingAdapter log;
  private ActorContextRef context;
  private ActorRef self;
}
