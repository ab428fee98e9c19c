/*
 * An index function that overwrites one bucket of the counter with the matching count from the
 * series; for counts [3,5] and buckets [1,1], index 1 gives [1,5].
 */
package unnamed;

/**
 * Sets one bucket of the counter to the count at the same index of the given counts.
 */
public final class LoadBounds extends AbstractIntFunction1 {
  private final BucketedCounter counter;
  private final TimeSeries counts;

  public LoadBounds(BucketedCounter counter, TimeSeries counts) {
    this.counter = counter;
    this.counts = counts;
  }

  @Override
  public void apply$mcVI$sp(int i) {
    counter.getCounts()[i] = NumberBoxer.unboxToLong(counts.elementAt(i));
  }

  @Override
  public Object apply(Object index) {
    apply$mcVI$sp(NumberBoxer.unboxInt(index));
    return UnitValue.UNIT;
  }
}
