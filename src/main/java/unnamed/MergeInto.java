/*
 * An index function that takes the pair at that index, reads its value and count as longs and adds
 * them to the target, which picks the bucket from its own bounds, so counts merge even when source
 * and target bounds differ.
 */
package unnamed;

/**
 * Adds one bucket's (value, count) pair to the target counter, which buckets it by its own bounds.
 */
public final class MergeInto extends AbstractIntFunction1 {
  private final KindSeq pairs;
  private final BucketedCounter target;

  public MergeInto(BucketedCounter source, KindSeq pairs, BucketedCounter target) {
    this.pairs = pairs;
    this.target = target;
  }

  @Override
  public void apply$mcVI$sp(int i) {
    NamedPair pair = (NamedPair) pairs.apply(i);
    target.add(NumberBoxer.unboxToLong(pair.first()), NumberBoxer.unboxToLong(pair.second()));
  }

  @Override
  public Object apply(Object index) {
    apply$mcVI$sp(NumberBoxer.unboxInt(index));
    return UnitValue.UNIT;
  }
}
