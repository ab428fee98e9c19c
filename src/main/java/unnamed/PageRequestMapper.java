package unnamed;

/**
 * Only the metrics change: the five latency buckets are each rebuilt through i(), while header,
 * errors and metadata pass through unchanged.
 */
public final class PageRequestMapper extends AbstractFunction1 implements asE {
   // Copies the stats with their counts rebuilt from the metrics' current entries.
   public final ErrorStats update(ErrorStats stats) {
      ErrorStatsMetrics metrics = stats.getMetrics().copy(new Counts(stats.getMetrics().getLatencies().a().i(), stats.getMetrics().getLatencies().b().i(), stats.getMetrics().getLatencies().c().i(), stats.getMetrics().getLatencies().d().i(), stats.getMetrics().getLatencies().e().i()), stats.getMetrics().currentLatencies());
      return stats.copy(stats.currentHeader(), stats.currentClientErrors(), stats.currentServerErrors(), metrics, stats.currentMetadata());
   }

   @Override
   public final Object apply(Object stats) {
      // A non-ErrorStats argument fails the cast with ClassCastException.
      return this.update((ErrorStats)stats);
   }

   public PageRequestMapper(RouteContext routeContext) {
   }
}
