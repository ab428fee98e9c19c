package unnamed;

/**
 * Stats collector for named time series keyed by series name and axis labels. Its state sits in
 * plain fields behind the StatsCollector accessors. put, lookups, stream subscription and locked
 * transforms are done by CacheSupport static methods, each handed this collector. lookupByTime
 * builds on applyLocked to pick one series by time.
 */
public class StatsCollectorImpl implements Dispatcher, StatsCollector {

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

  /**
   * Runs the transform through CacheSupport with this collector; lookupByTime relies on it to read
   * the stream.
   */
  public Object applyLocked(Transform transform) {
    return CacheSupport.applyLocked(this, transform);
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

  public StatsCollectorImpl() {
    CacheSupport.initialize(this);
    // initialize runs before keyMapper is assigned, so getKeyMapper() returns null until the
    // constructor finishes.
    keyMapper = new StatsKeyMapperImpl(this);
  }

  @Override
  public Flow lookup(
      TimeRange range, String name, String xLabel, String yLabel) {
    // The key is a DispatcherScope of name and labels, the same shape StatsKeyMapperImpl.toKey
    // builds from a stored series.
    return this.lookupEntry(
        range, new DispatcherScope(name, xLabel, yLabel));
  }

  @Override
  public KindSeq lookupStream(
      TimeRange range, String seriesName, String xLabel, String yLabel) {
    return this.lookupEntries(
        range, new DispatcherScope(seriesName, xLabel, yLabel));
  }

  @Override
  public Flow lookupByTime(
      long time, String seriesName, String xLabel, String yLabel) {
    KindSeq allStats =
        (KindSeq)
            this.applyLocked(
                new StatsLookupByName(this, seriesName, xLabel, yLabel));
    KindSeq filtered =
        (KindSeq) allStats.filter(new PublicFilter(this));
    KindSeq sorted =
        (KindSeq)
            filtered.sortBy(
                new KeyOfEntry(this),
                Orderings.MODULE$);
    KindSeq cursor = (KindSeq) sorted.reversed();

    // find returns the first series in the reversed order whose start is at or before time. With
    // starts 10, 20, 30 sorted ascending and time 25, the scan tries 30 and then takes 20.
    return cursor
        .find(new KeyUpToFilter(this, time));
  }
}
