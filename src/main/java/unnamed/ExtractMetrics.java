/*
 * Function object that returns a PlayStats's counters, a PlayStatsMetrics, after casting its
 * argument to PlayStats.
 */
package unnamed;

public final class ExtractMetrics extends AbstractFunction1 implements asE
{
  public final PlayStatsMetrics extractMetrics(PlayStats stats)
  {
    return stats.getCounters();
  }

  @Override
  public final Object apply(Object stats)
  {
    return extractMetrics((PlayStats) stats);
  }
}
