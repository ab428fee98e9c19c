/*
 * Computes percentile values over the samples held in a Sampler. add hands one sample to the
 * sampler count times through ValueFeeder. valuesAt fills a result array with -1 through
 * SentinelFiller, then, when the sampler holds values, sorts them and lets PercentileInterpolator
 * write each requested percentile.
 */
package unnamed;

public class PercentileCalculator {
  public final Sampler source;

  public void add(long sample, int count) {
    ParallelRunner.MODULE$.overInclusive(Implicits.MODULE$.range(1), count).foreach(new ValueFeeder(this, sample));
  }

  public int count() {
    return source.size();
  }

  public KindSeq valuesAt(KindSeq percentiles) {
    int size = percentiles.length();
    double[] values = new double[size];
    // Every slot starts at -1, so an empty sampler yields -1 for each requested percentile.
    ParallelRunner.MODULE$.overInclusive(Implicits.MODULE$.range(0), Implicits.MODULE$.wrap(values).lastIndex()).foreach(new SentinelFiller(this, values));

    int sampleCount = source.size();
    // The interpolator reads sorted.get(0), so it must only run when at least one sample is
    // present.
    if (sampleCount > 0) {
      KindSeq sorted = (KindSeq) source.values().sortBy(ProductOrdering.MODULE$);
      ParallelRunner.MODULE$.over(Implicits.MODULE$.range(0), percentiles.length()).foreach(new PercentileInterpolator(this, percentiles, values, sorted));
    }

    KindSeq result = Implicits.MODULE$.wrap(values).snapshot();
    return result;
  }

  public PercentileCalculator(Sampler source) {
    this.source = source;
  }
}
