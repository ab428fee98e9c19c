/*
 * Loop body for PercentileCalculator.valuesAt. For index i it turns the fraction ranks[i] into a
 * 1-based position in the sorted samples and writes the value there. A position below the first
 * sample clamps to the smallest value, one at or past the last clamps to the largest, and anything
 * in between interpolates linearly.
 */
package unnamed;

public final class PercentileInterpolator extends AbstractIntFunction1 implements SerialMarker {
  private final KindSeq ranks;
  private final double[] output;
  private final KindSeq sorted;

  public final void invoke(int v1) {
    apply$mcVI$sp(v1);
  }

  @Override
  public void apply$mcVI$sp(int i) {
    // With n sorted samples pos = rank * n; rank 0.25 over 10 samples gives pos 2.5.
    double pos = NumberBoxer.unboxDouble(ranks.get(i)) * (sorted.lastIndex() + 1);
    // Positions below 1 take the smallest sample, e.g. rank 0.05 over 10 samples gives pos 0.5.
    if (pos < 1) {
      output[i] = NumberBoxer.unboxLong(sorted.get(0));
    } else if (pos >= sorted.lastIndex() + 1) {
      output[i] = NumberBoxer.unboxLong(sorted.last());
    } else {
      // linear interpolation between the two neighbouring sorted samples
      long lower = NumberBoxer.unboxLong((sorted.get((int)(pos - 1))));
      // The 1-based position maps to indices pos-1 and pos. For pos 2.5 these are sorted[1] and
      // sorted[2], and the fraction 0.5 gives their midpoint. A whole-number pos gives fraction 0
      // and returns sorted[pos-1].
      long upper = NumberBoxer.unboxLong((sorted.get((int)(pos))));
      double fraction = pos - LongMath.MODULE$.floor(pos);
      output[i] = lower + fraction * (upper - lower);
    }
  }

  @Override
  public final Object apply(Object v1) {
    invoke(NumberBoxer.unboxInt(v1));
    return UnitValue.UNIT;
  }

  public PercentileInterpolator(PercentileCalculator outer, KindSeq ranks, double[] output, KindSeq sorted) {
    super();
    this.ranks = ranks;
    this.output = output;
    this.sorted = sorted;
  }
}
