/*
 * Turns an error statistics query into JSON.
 */
package unnamed;

import spray.http.HttpRequest;

/**
 * Actor that answers error statistics queries: the error statistics stored for the time range, node
 * and actor system of the request, as JSON.
 */
public class ErrorStatsHttpHandler extends AbstractStatsHttpHandler {
  private final SpanDispatcher store;

  public ErrorStatsHttpHandler(SpanDispatcher store) {
    this.store = store;
  }

  @Override
  protected String renderJson(QueryParams params, HttpRequest req) {
    // The filter, node and actor system all come from the parsed query parameters.
    KindSeq stats = store.lookupStream(params.getFilter(), params.getNode(), params.getActorSystem());
    // The request decides the link prefix and whether links are on; the serializer also gets the
    // handler's actor system.
    return new SerializerContext(LinkSupport.MODULE$.linkPrefix(req), LinkSupport.MODULE$.isEnabled(req), getContext().getSystem()).toJson(stats);
  }
}
