/*
 * Loop body used by PercentileCalculator.valuesAt to set each result slot to -1.0, the value that
 * remains in every slot when the sampler is empty.
 */
package unnamed;

public final class SentinelFiller extends AbstractIntFunction1 implements SerialMarker {
  private final double[] values;

  public final void invoke(int v1) {
    apply$mcVI$sp(v1);
  }

  @Override
  public void apply$mcVI$sp(int i) {
    values[i] = -1.0;
  }

  @Override
  public final Object apply(Object v1) {
    invoke(NumberBoxer.unboxInt(v1));
    return UnitValue.UNIT;
  }

  public SentinelFiller(PercentileCalculator outer, double[] values) {
    super();
    this.values = values;
  }
}
