/*
 * applyOrElse and isDefinedAt walk the same checks in the same order: a Subscribe message, then a
 * GET HttpRequest whose path is not /favicon.ico. isDefinedAt returns true for every message,
 * including unmatched ones, so the fallback passed to applyOrElse is never called and unmatched
 * messages end in the warning instead.
 */
package unnamed;

import spray.http.HttpMethod;
import spray.http.HttpMethods$;
import spray.http.HttpRequest;

/**
 * Subscribes the owning actor on request, routes GET requests other than the favicon
 * to it and logs every other message as unhandled.
 */
public final class RequestRouter extends AbstractPartialFunction implements Applicable {
private final HttpQueryService context;


  @Override()
  public final Object applyOrElse(Object message, Transform fallback) {
    HttpRequest hr;
    if ((message instanceof Subscribe)) {
      // The service's own actor is both the subscriber wrapped in ChannelSubscriber and the
      // reference that subscribes, for the events and errors channels on its system's event bus.
      Publisher.MODULE$.eventBusOf(this.context.system()).subscribe(new ChannelSubscriber(this.context.self(), Channels.MODULE$.eventsChannel(), Channels.MODULE$.errorsChannel()), this.context.self());
      return UnitValue.VALUE;
    } else {
      if ((message instanceof HttpRequest)) {
        hr = ((HttpRequest)message);
        HttpMethod method = hr.method();
        HttpMethod get = HttpMethods$.MODULE$.GET();
        if (((get == null) ? (method == null) : get.equals(method))) {
          String path = hr.uri().path().toString();
          String favicon = "/favicon.ico";
          if (((path == null) ? (favicon != null) : (!path.equals(favicon)))) {
            this.context.route(hr);
            return UnitValue.VALUE;
          }
        }
      }
    }
    // This is reached for a non-GET request, a favicon request, or any message of another type;
    // the message is placed into the %s slot of the warning text.
    this.context.log().warning((new RegexGroups(Codecs.MODULE$.literal("Unhandled message: %s"))).format(Codecs.MODULE$.wrapGeneric((Object)new Object[] {message})));
    return UnitValue.VALUE;
  }

  @Override()
  public final boolean isDefinedAt(Object message) {
    boolean defined;
    HttpRequest hr;
    if ((message instanceof Subscribe)) {
      defined = true;
    } else {
      if ((message instanceof HttpRequest)) {
        hr = ((HttpRequest)message);
        HttpMethod method = hr.method();
        HttpMethod get = HttpMethods$.MODULE$.GET();
        if (((get == null) ? (method == null) : get.equals(method))) {
          String path = hr.uri().path().toString();
          String favicon = "/favicon.ico";
          if (((path == null) ? (favicon != null) : (!path.equals(favicon)))) {
            return true;
          }
        }
      }
      // Every message that is not a Subscribe and not a routable GET also ends here, so the result
      // is true as well.
      defined = true;
    }
    return defined;
  }

  public RequestRouter(HttpQueryService config) {
    super();
    if ((config == null)) {
      throw new NullPointerException();
    }
    context = config;
  }
}
