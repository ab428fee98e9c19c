package unnamed;

/**
 * The starting count of every bucket.
 */
public final class ZeroCounts extends AbstractFunction0 {
  public ZeroCounts(BucketedCounter outer) {
  }

  @Override
  public Object apply() {
    return NumberBoxer.boxLong(0L);
  }
}
