/*
 * Stats collector keyed by span scope and request id. Its state (stream, last key, transform and
 * position) sits in plain fields behind the StatsCollector accessors. put, the lookups and stream
 * subscription are done by CacheSupport static methods, each handed this collector.
 */
package unnamed;

public class MethodStatsCollector implements KeyedDispatcher, StatsCollector {

  @Override
  public void subscribeStream(Folder folder) {
    CacheSupport.streamEvictions(this, folder);
  }

  @Override
  public void put(Object entry) {
    CacheSupport.putEntry(this, entry);
  }

  public Flow lookupEntry(TimeRange range, Object key) {
    return CacheSupport.lookupEntry(this, range, key);
  }

  public KindSeq lookupEntries(TimeRange range, Object key) {
    return CacheSupport.lookupEntries(this, range, key);
  }

  private StatsStream stream;

  @Override
  public StatsStream getStream() {
    return stream;
  }

  private Flow lastKey;

  @Override
  public Flow getLastKey() {
    return lastKey;
  }

  @Override
  public void setLastKey(Flow flow) {
    lastKey = flow;
  }

  private Transform transform;

  @Override
  public Transform getTransform() {
    return transform;
  }

  private long position;

  @Override
  public long getPosition() {
    return position;
  }

  @Override
  public void setPosition(long value) {
    position = value;
  }

  @Override
  public void setStream(StatsStream source) {
    stream = source;
  }

  private final RequestKeyConverter keyConverter;

  public RequestKeyConverter getKeyConverter() {
    return keyConverter;
  }

  @Override
  public StatsKeyMapper getKeyMapper() {
    // The RequestKeyConverter doubles as this collector's key mapper.
    return getKeyConverter();
  }

  public MethodStatsCollector() {
    // initialize runs before keyConverter is assigned, so getKeyMapper() returns null until the
    // constructor finishes.
    CacheSupport.initialize(this);
    keyConverter = new RequestKeyConverter();
  }

  @Override
  public Flow lookup(
      TimeRange range, Scope scope, String requestId) {
    // Both lookups wrap scope and request id in a SpanScope key; lookup returns a single Flow and
    // lookupStream returns a sequence.
    return this.lookupEntry(
        range, new SpanScope(scope, requestId));
  }

  @Override
  public KindSeq lookupStream(
      TimeRange range, Scope scope, String requestId) {
    return this.lookupEntries(
        range, new SpanScope(scope, requestId));
  }
}
