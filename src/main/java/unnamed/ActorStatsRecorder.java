/*
 * Answers named-span queries by wrapping a scope and a name into a `SpanScope` key and handing it
 * to the `CacheSupport` helpers. Those helpers also handle inserts and the streaming of evictions
 * to a listener. Each helper receives this object and reads or writes its stream, last key,
 * position and transform through the getters and setters below. The single-entry and sequence
 * lookups differ only in the `CacheSupport` call they make.
 */
package unnamed;

public class ActorStatsRecorder implements StatsCollector, NamedSpanAccessor {
  private final RequestKeyConverter store;
  private StatsStream window;
  private Flow result;
  private long timestamp;
  private Transform owner;

  @Override
  public StatsStream getStream() {
    return window;
  }

  @Override
  public Flow getLastKey() {
    return result;
  }

  @Override
  public void setLastKey(Flow flow) {
    result = flow;
  }

  @Override
  public Transform getTransform() {
    return owner;
  }

  @Override
  public long getPosition() {
    return timestamp;
  }

  @Override
  public void setPosition(long time) {
    timestamp = time;
  }

  @Override
  public void setStream(StatsStream window) {
    this.window = window;
  }

  @Override
  public void attach(Folder statsListener) {
    CacheSupport.streamEvictions(this, statsListener);
  }

  @Override
  public void put(Object key) {
    CacheSupport.putEntry(this, key);
  }

  public Flow applyTo(TimeRange timeRange, Object scope) {
    return CacheSupport.lookupEntry(this, timeRange, scope);
  }

  public KindSeq applyToSnapshot(TimeRange timeRange, Object scope) {
    return CacheSupport.lookupEntries(this, timeRange, scope);
  }

  public RequestKeyConverter getStore() {
    return store;
  }

  @Override
  public Flow fetchNamedSpan(TimeRange timeRange, Scope scope, String name) {
    // `SpanScope` compares by scope and name, so calls with equal arguments produce equal lookup
    // keys.
    return applyTo(timeRange, new SpanScope(scope, name));
  }

  @Override
  public KindSeq fetchNamedSpanSnapshot(TimeRange timeRange, Scope scope, String name) {
    return applyToSnapshot(timeRange, new SpanScope(scope, name));
  }

  @Override
  public StatsKeyMapper getKeyMapper() {
    // The key mapper is the `RequestKeyConverter` built in the constructor, not a new one per
    // call.
    return getStore();
  }

  public ActorStatsRecorder() {
    // `store` is assigned only after `initialize` returns, so `getStore()` yields null while
    // `initialize` runs.
    CacheSupport.initialize(this);
    store = new RequestKeyConverter();
  }
}
