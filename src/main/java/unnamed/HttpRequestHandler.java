/*
 * Partial function used as an actor's receive. It accepts only MonitorRequest messages: it passes
 * the wrapped HttpRequest to the handler and sends the response to the current sender, with the
 * handler's own ref as the reply address. Any other message goes to the fallback.
 */
package unnamed;

import spray.http.HttpRequest;

public final class HttpRequestHandler extends AbstractPartialFunction implements Function0 {
  private final HttpHandler handler;

  @Override
  public final Object applyOrElse(Object o, Transform fallback) {
    Object response;
    if(o instanceof MonitorRequest) {
      MonitorRequest jrequest = (MonitorRequest) o;
      HttpRequest request = jrequest.getRequest();
      // The sender is read while this message is being handled, so the reply goes to whoever sent
      // it; the method itself returns only unit.
      Publisher.MODULE$.wrap(handler.getSender()).tell(handler.handle(request), handler.getSelf());
      response = UnitValue.INSTANCE;
    } else{
      response = fallback.apply(o);
    }
    return response;
  }

  @Override
  public final boolean isDefinedAt(Object o) {
    boolean matches;
    if (o instanceof MonitorRequest) {
      matches = true;
    } else {
      matches = false;
    }
    return matches;
  }

  public HttpRequestHandler(HttpHandler handler) {
    super();
    if (handler == null) {
      throw new NullPointerException();
    }
    this.handler = handler;
  }
}
