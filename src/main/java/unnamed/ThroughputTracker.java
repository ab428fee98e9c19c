/*
 * Pairs records that share a key. The first record for a key is stored and, if active, adds its
 * weight to a running count whose peak and the start of the peaking record are kept. The next
 * record with that key removes the stored one, takes back its weight if it was active, and updates
 * maxima from their combined start and end. The constructor feeds every record of the given folder
 * through RecordHandler and then clears the target; reset empties the store and zeroes every
 * statistic.
 */
package unnamed;

public class ThroughputTracker {
  private Folder target;

  public Folder getTarget() {
    return target;
  }

  public void setTarget(Folder value) {
    target = value;
  }

  /**
   * Records still waiting for a partner, keyed by record key.
   */
  private final StoreMap store;
  /**
   * Sum of the weights of stored active records.
   */
  private int count;
  private int maxCount;
  private long maxCountTime;
  private long lagAtMaxLag;
  private long maxLag;
  private long maxSpan;
  private long spanAtMaxSpan;

  public void reset() {
    store.clear();
    count = 0;
    maxCount = 0;
    maxCountTime = 0L;
    lagAtMaxLag = 0L;
    maxLag = 0L;
    maxSpan = 0L;
    spanAtMaxSpan = 0L;
  }

  /**
   * A repeated key subtracts its earlier record's weight if that record was active, and updates
   * the lag and span maxima. The earlier record is removed and the new one is not stored. A new key is stored and, if active,
   * adds its weight to count. Any other lookup result throws MatchFailure.
   */
  public void record(SingleRecord record) {
    // A present key comes back as KindWrapper and an absent one as EmptyFlow; other results fall
    // through to MatchFailure.
    Flow flow = store.get(record.getKey());
    boolean found = flow instanceof KindWrapper;
    SingleRecord previous;
    if (found) {
      previous = (SingleRecord)((KindWrapper)flow).value();
      store.remove(record.getKey());

      boolean active = previous.isActive();
      if (active) {
        // Only the running count drops here; maxCount keeps its earlier peak.
        count -= previous.getWeight();
      }

      // E.g. a stored record with start 100 and end 500 followed by start 300 and end 900 gives
      // end 400 and start 300. Against zeroed maxima that sets maxLag 300 with lagAtMaxLag 400,
      // and maxSpan 400 with spanAtMaxSpan 300.
      long end = LongMath.MODULE$.abs(record.getEnd() - previous.getEnd());
      long start = LongMath.MODULE$.max(record.getStart(), previous.getStart());
      if (start > maxLag) {
        maxLag = start;
        lagAtMaxLag = end;
      }

      if (end > maxSpan) {
        maxSpan = end;
        spanAtMaxSpan = start;
      }
    } else {
      boolean equal = EmptyFlow.MODULE$.equals(flow);
      if (equal) {
        store.put(record.getKey(), record);

        boolean active = record.isActive();
        if (active) {
          count += record.getWeight();
          // maxCountTime is the start of the record that pushed the count to a new high.
          if (count > maxCount) {
            maxCount = count;
            maxCountTime = record.getStart();
          }
        }
      } else {
        throw new MatchFailure(flow);
      }
    }
  }

  public int getCount() {
    return count;
  }

  public int getMaxCount() {
    return maxCount;
  }

  public long getMaxCountTime() {
    return maxCountTime;
  }

  public long getLagAtMaxLag() {
    return lagAtMaxLag;
  }

  public long getMaxLag() {
    return maxLag;
  }

  public long getMaxSpan() {
    return maxSpan;
  }

  public long getSpanAtMaxSpan() {
    return spanAtMaxSpan;
  }

  /**
   * Returns the records still in the store, those not yet paired.
   */
  public Folder getStoredTarget() {
    return store.toMap(Predef.MODULE$.conforms()).values();
  }

  public ThroughputTracker(Folder folder) {
    target = folder;
    store = StoreMaps.MODULE$.forKey(AnalyzeExtensionKey.MODULE$);
    count = 0;
    maxCount = 0;
    maxCountTime = 0L;
    lagAtMaxLag = 0L;
    maxLag = 0L;
    maxSpan = 0L;
    spanAtMaxSpan = 0L;

    // Every record is processed before the target is cleared.
    getTarget().foreach(new RecordHandler(this));

    setTarget(null);
  }
}
