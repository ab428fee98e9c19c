/*
 * Function object that returns a RecordStats's message stats; RecordStatsFactory maps messages
 * through it before folding.
 */
package unnamed;

public final class ExtractMessageStats extends AbstractFunction1 implements asE
{
  public final RecordStatsMetrics extractMessageStats(RecordStats stats)
  {
    return stats.getMessageStats();
  }

  @Override
  public final Object apply(Object stats)
  {
    return extractMessageStats((RecordStats) stats);
  }
}
