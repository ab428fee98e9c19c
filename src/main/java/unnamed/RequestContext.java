/*
 * Per-request stats context that keeps a stream, a last key, a handler and a position, and passes
 * itself to CacheSupport for storing, eviction streaming, range lookups and locked execution. The
 * system-stats queries wrap a scope string in a SystemMetricsScope and resolve it over a time
 * range, while KeyExtractor supplies the keys and ranges of stored series.
 */
package unnamed;

public class RequestContext implements StatsCollector, SystemStatsAccessor {

  @Override public StatsStream getStream() {
    return session;
  }

  @Override public Flow getLastKey() {
    return key;
  }

  @Override public void setLastKey(Flow key_) {
    key = key_;
  }

  @Override public Transform getTransform() {
    return handler;
  }

  @Override public long getPosition() {
    return timestamp;
  }

  @Override public void setPosition(long timestamp) {
    this.timestamp = timestamp;
  }

  @Override public void setStream(StatsStream session) {
    this.session = session;
  }

  @Override public void attach(Folder handler) {
    CacheSupport.streamEvictions(this, handler);
  }

  @Override public void put(Object value) {
    CacheSupport.putEntry(this, value);
  }

  /**
   * Returns a single Flow for the limits and context, whereas resolveValue returns a KindSeq for
   * the same inputs.
   */
  public Flow resolveKey(TimeRange limits, Object context) {
    return CacheSupport.lookupEntry(this, limits, context);
  }

  public KindSeq resolveValue(TimeRange limits, Object context) {
    return CacheSupport.lookupEntries(this, limits, context);
  }

  public Object execute(Transform block) {
    return CacheSupport.applyLocked(this, block);
  }

  @Override public StatsKeyMapper getKeyMapper() {
    return mapper;
  }

  @Override
  public Flow fetchSystemStats(TimeRange limits, String scope) {
    return resolveKey(limits, new SystemMetricsScope(scope));
  }

  @Override
  public KindSeq fetchSystemSnapshot(TimeRange limits, String scope) {
    return resolveValue(limits, new SystemMetricsScope(scope));
  }

  /**
   * Series are sorted by TimestampMapper2 ascending and then reversed, so find returns the newest
   * series that TimestampUpperBoundFilter accepts for the time; series matched by EmptyCheckFilter
   * are dropped before sorting.
   */
  @Override
  public Flow fetchSystemStatsAt(long time, String scope) {
    // filter and order the series stored for the scope, then find the one for the given time
    return ((KindSeq)((KindSeq)((KindSeq)execute(new LookupFunction(this, scope))).filterNot(new EmptyCheckFilter(this)).sortBy(new TimestampMapper2(this), LongOrdering.MODULE$)).reverse()).find(new TimestampUpperBoundFilter(this, time));
  }

  /**
   * CacheSupport.initialize runs before mapper is assigned, so it sees this context while
   * getKeyMapper still returns null.
   */
  public RequestContext() {
    CacheSupport.initialize(this);
    mapper = new KeyExtractor(this);
  }

  /**
   * The only field fixed at construction; the others start as null or 0 until their setters run.
   */
  private final StatsKeyMapper mapper;
  /**
   * the associated session
   */
  private StatsStream session;
  /**
   * The last key passed to setLastKey; null until then.
   */
  private Flow key;
  /**
   * the handler function
   */
  private Transform handler;
  /**
   * the tracked time
   */
  private long timestamp;

}
