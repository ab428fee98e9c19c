/*
 * Builds a BucketedCounter from the min and max of a HistogramSpanStats, for StorageAnalyzer to
 * merge summaries.
 */
package unnamed;

public final class SummaryPairMapper extends AbstractFunction1 implements SerializableMarker {
  public final unnamed.BucketedCounter toPair(HistogramSpanStats stats) {
    return new unnamed.BucketedCounter(stats.getMin(), stats.getMax());
  }
  
  @Override
  public final Object apply(Object stats) {
    return this.toPair((HistogramSpanStats)stats);
  }
}
