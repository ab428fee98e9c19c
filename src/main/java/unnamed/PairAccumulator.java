package unnamed;

/**
 * Hands each BucketedCounter it receives to the merge method of the single counter fixed at
 * construction; apply casts its argument and returns UnitValue.UNIT.
 */
public final class PairAccumulator extends AbstractFunction1 implements SerializableMarker {
  private final unnamed.BucketedCounter counter;
  
  public final void add(unnamed.BucketedCounter other) {
    counter.merge(other);
  }
  
  @Override
  public final Object apply(Object other) {
    this.add((unnamed.BucketedCounter)other);
    return UnitValue.UNIT;
  }
  
  public PairAccumulator(unnamed.BucketedCounter counter) {
    this.counter = counter;
  }
}
