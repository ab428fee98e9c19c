package unnamed;

/**
 * Holds session, key, handler and timestamp itself, while storage and lookup go through
 * CacheSupport with this context as the receiver.
 */
public class RequestContext implements StatsCollector, SystemStatsAccessor {

  @Override public aIv getSession() {
    return session;
  }

  @Override public Flow getKey() {
    return key;
  }

  @Override public void setKey(Flow key_) {
    key = key_;
  }

  @Override public Transform getHandler() {
    return handler;
  }

  @Override public long getTimestamp() {
    return timestamp;
  }

  @Override public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  @Override public void setSession(aIv session) {
    this.session = session;
  }

  @Override public void attach(avu handler) {
    CacheSupport.streamEvictions(this, handler);
  }

  @Override public void handle(Object value) {
    CacheSupport.putEntry(this, value);
  }

  public Flow resolveKey(TimeRange limits, Object context) {
    return CacheSupport.lookupEntry(this, limits, context);
  }

  public awZ resolveValue(TimeRange limits, Object context) {
    return CacheSupport.lookupEntries(this, limits, context);
  }

  public Object execute(Transform block) {
    return CacheSupport.applyLocked(this, block);
  }

  @Override public StatsKeyMapper getMapper() {
    return mapper;
  }

  /**
   * The scope string is wrapped in a SystemMetricsScope, the same key type KeyExtractor.toKey
   * builds, so stored and looked-up keys compare alike.
   */
  @Override
  public Flow fetchSystemStats(TimeRange limits, String scope) {
    return resolveKey(limits, new SystemMetricsScope(scope));
  }

  @Override
  public awZ fetchSystemSnapshot(TimeRange limits, String scope) {
    return resolveValue(limits, new SystemMetricsScope(scope));
  }

  @Override
  public Flow fetchSystemStatsAt(long time, String scope) {
    // filter and order the series stored for the scope, then find the one for the given time
    return ((avx)((axc)((axc)((awZ)execute(new LookupFunction(this, scope))).j(new EmptyCheckFilter(this))).c(new TimestampMapper2(this), aMy.MODULE$)).q()).c(new TimestampUpperBoundFilter(this, time));
  }

  /**
   * CacheSupport.initialize runs before mapper is assigned, so it sees this context while
   * getMapper still returns null.
   */
  public RequestContext() {
    CacheSupport.initialize(this);
    mapper = new KeyExtractor(this);
  }

  private final StatsKeyMapper mapper;
  /**
   * the associated session
   */
  private aIv session;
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
