package unnamed;

/**
 * Only the metrics change: the five latency buckets are each rebuilt through size(), while header,
 * errors and metadata pass through unchanged.
 */
public final class PageRequestMapper extends AbstractFunction1 implements asE {
   // Copies the stats with their counts rebuilt from the metrics' current entries.
   public final ErrorStats update(ErrorStats stats) {
      ErrorStatsMetrics metrics = stats.getMetrics().copy(new Counts(stats.getMetrics().getLatencies().getFirst().size(), stats.getMetrics().getLatencies().getSecond().size(), stats.getMetrics().getLatencies().getThird().size(), stats.getMetrics().getLatencies().getFourth().size(), stats.getMetrics().getLatencies().getFifth().size()), stats.getMetrics().currentLatencies());
      return stats.copy(stats.currentHeader(), stats.currentClientErrors(), stats.currentServerErrors(), metrics, stats.currentMetadata());
   }

   @Override
   public final Object apply(Object stats) {
      // A non-ErrorStats argument fails the cast with ClassCastException.
      return this.update((ErrorStats)stats);
   }

   public PageRequestMapper(ErrorStatsHttpHandler routeContext) {
   }
}
