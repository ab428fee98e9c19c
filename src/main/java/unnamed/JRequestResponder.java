/*
 * Function that takes an actor reference and tells it a MonitorRequest wrapping the held HTTP
 * request, with the service's actor context as the sender. apply casts the argument and returns
 * the unit value.
 */
package unnamed;

import spray.http.HttpRequest;

public final class JRequestResponder extends AbstractFunction1 implements Applicable {
private final HttpQueryService context;
private final HttpRequest request;


  public final void sendResponse(ActorRef dest) {
    dest.tell(new MonitorRequest(this.request), this.context.actorContext());
  }

  @Override
  public final Object apply(Object v1) {
    sendResponse((ActorRef)v1);
    return UnitValue.VALUE;
  }

  public JRequestResponder(HttpQueryService config, HttpRequest request) {
    super();
    if ((config == null)) {
      throw new NullPointerException();
    }
    context = config;
    this.request = request;
  }
}
