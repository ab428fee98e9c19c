package unnamed;

/**
 * The store is selected by actor name and label. The actor reference is the key inside that store.
 */
public class RequestKeyConverter extends StatsKeyMapper {
  public SpanScope toRequest(ActorInfo2 key) {
    return new SpanScope(key.actorName(), key.label());
  }

  public TimeRange toKey(ActorInfo2 request) {
    return request.actorRef();
  }

  @Override
  public TimeRange toKey(Object request) {
    return toKey((ActorInfo2) request);
  }

  @Override
  public Object toRequest(Object key) {
    return toRequest((ActorInfo2) key);
  }
}
