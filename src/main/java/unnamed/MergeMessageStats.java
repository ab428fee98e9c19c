/*
 * Two-argument function that merges RecordStatsMetrics as left.merge(right);
 * RecordStatsFactory.createRecordStats uses it as the fold step over message stats.
 */
package unnamed;

public final class MergeMessageStats extends AbstractFunction2 implements asE
{
  public final RecordStatsMetrics mergeMessageStats(RecordStatsMetrics left, RecordStatsMetrics right)
  {
    return left.merge(right);
  }

  @Override
  public final Object apply(Object left, Object right)
  {
    return mergeMessageStats((RecordStatsMetrics) left, (RecordStatsMetrics) right);
  }
}
