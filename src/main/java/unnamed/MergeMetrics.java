/*
 * Two-argument function that returns left.merge(right) for PlayStatsMetrics. Argument order
 * matters, because the merged result takes its span stats from right.
 */
package unnamed;

public final class MergeMetrics extends AbstractFunction2 implements asE
{
  public final PlayStatsMetrics mergeMetrics(PlayStatsMetrics left, PlayStatsMetrics right)
  {
    return left.merge(right);
  }

  @Override
  public final Object apply(Object left, Object right)
  {
    return mergeMetrics((PlayStatsMetrics) left, (PlayStatsMetrics) right);
  }
}
