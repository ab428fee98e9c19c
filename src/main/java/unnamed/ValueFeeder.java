package unnamed;

/**
 * Loop body for add. Each call adds the captured sample once and ignores the index, so count
 * calls add count copies.
 */
public final class ValueFeeder extends AbstractIntFunction1 implements SerialMarker {
  private final PercentileCalculator owner;
  private final long sample;

  public final void invoke(int v1) {
    apply$mcVI$sp(v1);
  }

  @Override
  public void apply$mcVI$sp(int i) {
    owner.source.add(sample);
  }

  @Override
  public final Object apply(Object v1) {
    invoke(NumberBoxer.unboxInt(v1));
    return UnitValue.UNIT;
  }

  public ValueFeeder(PercentileCalculator owner, long sample) {
    super();
    if (owner == null) {
      throw new NullPointerException();
    } else {
      this.owner = owner;
      this.sample = sample;
    }
  }
}
