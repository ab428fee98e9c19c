/*
 * Key mapper for ActorInfo2 requests: the key is a span scope built from the request's actor name
 * and label, and the range is its actorRef value.
 */
package unnamed;

public class RequestKeyConverter extends StatsKeyMapper {
  public SpanScope toKey(ActorInfo2 key) {
    return new SpanScope(key.actorName(), key.label());
  }

  public TimeRange rangeOf(ActorInfo2 request) {
    return request.actorRef();
  }

  @Override
  public TimeRange rangeOf(Object request) {
    return rangeOf((ActorInfo2) request);
  }

  @Override
  public Object toKey(Object key) {
    return toKey((ActorInfo2) key);
  }
}
