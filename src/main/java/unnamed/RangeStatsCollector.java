package unnamed;

/**
 * Stats collector keyed by client and server error values. Stream, last key, transform and
 * position sit in plain fields behind the StatsCollector accessors. put, the lookups and stream
 * subscription are done by CacheSupport static methods, each handed this collector.
 */
public class RangeStatsCollector implements SpanDispatcher, StatsCollector {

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

  private final StatsKeyMapper keyMapper;

  @Override
  public StatsKeyMapper getKeyMapper() {
    return keyMapper;
  }

  public RangeStatsCollector() {
    // initialize runs before keyMapper is assigned, so getKeyMapper() returns null until the
    // constructor finishes.
    CacheSupport.initialize(this);
    keyMapper = new RangeKeyMapper(this);
  }

  @Override
  public Flow lookup(
      TimeRange range, Flow clientErrors, Flow serverErrors) {
    // The key is an ErrorStatsScope of the two error values, the same shape RangeKeyMapper.toKey
    // builds from a stored ErrorStats.
    return this.lookupEntry(
        range, new ErrorStatsScope(clientErrors, serverErrors));
  }

  @Override
  public KindSeq lookupStream(
      TimeRange range, Flow clientErrors, Flow serverErrors) {
    return this.lookupEntries(
        range, new ErrorStatsScope(clientErrors, serverErrors));
  }
}
