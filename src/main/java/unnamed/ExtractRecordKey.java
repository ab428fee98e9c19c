/*
 * Function object that returns a RecordStats's TimeRange key; RecordStatsFactory.createFromCounts
 * passes it on as the key function.
 */
package unnamed;

public final class ExtractRecordKey extends AbstractFunction1 implements asE
{
  public final TimeRange extractRecordKey(RecordStats stats)
  {
    return stats.getKey();
  }

  @Override
  public final Object apply(Object stats)
  {
    return extractRecordKey((RecordStats) stats);
  }
}
