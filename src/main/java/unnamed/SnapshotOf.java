/*
 * Used as a function over bucket indexes, reading the bounds and counts of one BucketedCounter.
 */
package unnamed;

/**
 * For one bucket, the pair of its lower bound (0 for the first bucket) and its count.
 */
public final class SnapshotOf extends AbstractFunction1 {
  private final BucketedCounter counter;

  public SnapshotOf(BucketedCounter counter) {
    this.counter = counter;
  }

  @Override
  public Object apply(Object index) {
    // With bounds [10, 20] and counts [3, 5, 1], index 0 gives (0, 3), 1 gives (10, 5) and 2 gives
    // (20, 1). The count comes from counts[i], so i must be a valid index into that array.
    int i = NumberBoxer.unboxInt(index);
    long value = i == 0 ? 0L : NumberBoxer.unboxToLong(counter.getBounds().elementAt(i - 1));
    return new NamedPair(NumberBoxer.boxLong(value), NumberBoxer.boxLong(counter.getCounts()[i]));
  }
}
