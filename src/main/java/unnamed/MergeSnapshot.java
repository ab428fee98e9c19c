/*
 * An index function that adds one snapshot count onto the same bucket, where LoadBounds overwrites
 * it; for buckets [1,1] and snapshot [3,5], index 1 gives [1,6]. The counter's array must reach
 * that index.
 */
package unnamed;

/**
 * Adds the count at one index of a snapshot to the same bucket of the counter.
 */
public final class MergeSnapshot extends AbstractIntFunction1 {
  private final BucketedCounter counter;
  private final TimeSeries snapshot;

  public MergeSnapshot(BucketedCounter counter, TimeSeries snapshot) {
    this.counter = counter;
    this.snapshot = snapshot;
  }

  @Override
  public void apply$mcVI$sp(int i) {
    counter.getCounts()[i] += NumberBoxer.unboxToLong(snapshot.elementAt(i));
  }

  @Override
  public Object apply(Object index) {
    apply$mcVI$sp(NumberBoxer.unboxInt(index));
    return UnitValue.UNIT;
  }
}
