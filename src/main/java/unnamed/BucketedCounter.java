/*
 * Counts values into buckets split by a series of bounds, with one extra bucket past the last
 * bound. add walks the bounds from the first until one is greater than the value and adds the
 * count there. withBounds builds a counter over new bounds, walking every current bucket index
 * with helper functions. merge first aligns the other counter to these bounds through withBounds,
 * then applies a helper to each bucket index together with that counter's snapshot.
 */
package unnamed;

public class BucketedCounter {
  private final TimeSeries bounds;
  private final long[] counts;

  public TimeSeries getBounds() {
    return bounds;
  }

  public long[] getCounts() {
    return counts;
  }

  public int getBucketCount() {
    return bucketCount;
  }

  private final int bucketCount;

  public void add(long value, long count) {
    addToBucket(0, value, count);
  }

  public void merge(BucketedCounter other) {
    TimeSeries snapshot = other.withBounds(getBounds()).snapshot();
    // The inclusive range 0 to bucketCount covers every index of counts, overflow bucket included.
    ParallelRunner.MODULE$.overInclusive(Predef.MODULE$.wrapInt(0), getBucketCount()).foreach(new MergeSnapshot(this, snapshot));
  }

  public TimeSeries snapshot() {
    return Predef.MODULE$.wrapLongArray(getCounts()).toSeq();
  }

  public BucketedCounter withBounds(TimeSeries timeSeries) {
    TimeSeries current = getBounds();
    // Equal bounds, or both null, return this same counter rather than a copy.
    if (current == null ? timeSeries == null : current.equals(timeSeries)) {
      return this;
    }

    BucketedCounter counter = new BucketedCounter(timeSeries);

    KindSeq withCounts = (KindSeq) ParallelRunner.MODULE$.overInclusive(Predef.MODULE$.wrapInt(0), getBucketCount()).map(new SnapshotOf(this), SeriesBuilders.MODULE$.canBuildFrom());

    ParallelRunner.MODULE$.overInclusive(Predef.MODULE$.wrapInt(0), getBucketCount()).foreach(new MergeInto(this, withCounts, counter));

    return counter;
  }

  // The last bucket takes every value that is not below any bound.
  private void addToBucket(int bucketIndex, long value, long count) {
    // Index equal to bucketCount is the overflow bucket; with bounds [10, 20], counts has length 3
    // and bucketCount is 2, so 25 fails both checks and lands in counts[2].
    if (bucketIndex == getBucketCount()) {
      getCounts()[bucketIndex] += count;
    } else if (value < NumberBoxer.unboxToLong(getBounds().elementAt(bucketIndex))) {

      getCounts()[bucketIndex] += count;
    } else {
      addToBucket(1 + bucketIndex, value, count);
    }
  }

  public BucketedCounter(TimeSeries timeSeries) {
    bounds = timeSeries;

    counts = (long[]) ArrayFactory.MODULE$.fill(1 + timeSeries.size(), new ZeroCounts(this), ClassTags.MODULE$.longTag());

    // bucketCount is the last valid index of counts, one less than its length, not the number of
    // buckets.
    bucketCount = -1 + Predef.MODULE$.wrapLongArray(getCounts()).length();
  }

  public BucketedCounter(TimeSeries tsA, TimeSeries tsB) {
    this(tsA);
    ParallelRunner.MODULE$.overInclusive(Predef.MODULE$.wrapInt(0), getBucketCount()).foreach(new LoadBounds(this, tsB));
  }
}
