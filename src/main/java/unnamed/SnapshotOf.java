package unnamed;

/**
 * For one bucket, the pair of a value that falls in it (the largest below its bound; the last
 * bound for the bucket above every bound) and its count.
 */
public final class SnapshotOf extends AbstractFunction1 {
  private final BucketedCounter counter;

  public SnapshotOf(BucketedCounter counter) {
    this.counter = counter;
  }

  @Override
  public Object apply(Object index) {
    int i = NumberBoxer.unboxInt(index);
    TimeSeries bounds = counter.getBounds();
    long value;
    if (i < counter.getBucketCount()) {
      value = NumberBoxer.unboxToLong(bounds.elementAt(i)) - 1;
    } else {
      value = bounds.isEmpty() ? 0L : NumberBoxer.unboxToLong(bounds.last());
    }
    return new NamedPair(NumberBoxer.boxLong(value), NumberBoxer.boxLong(counter.getCounts()[i]));
  }
}
