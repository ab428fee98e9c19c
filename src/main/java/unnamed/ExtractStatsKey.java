/*
 * Function object that returns the TimeRange window of a PlayStats, after casting its argument to
 * PlayStats.
 */
package unnamed;

public final class ExtractStatsKey extends AbstractFunction1 implements asE
{
  public final TimeRange extractKey(PlayStats stats)
  {
    return stats.getWindow();
  }

  @Override
  public final Object apply(Object stats)
  {
    return extractKey((PlayStats) stats);
  }
}
