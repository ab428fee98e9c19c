/*
 * One-argument function that turns a TimeRange key into a RecordStats with the held send counts
 * and the factory's defaults for every other field; each call gets new message stats and a new
 * Uuid.
 */
package unnamed;

public final class RecordStatsWithSendCounts extends AbstractFunction1 implements asE
{
  private final Flow sendCounts;
  
  public final RecordStats createRecordStats(TimeRange key)
  {
    return new RecordStats(key, this.sendCounts, RecordStatsFactory.MODULE$.defaultReceiveCounts(), RecordStatsFactory.MODULE$.defaultMessageStats(), RecordStatsFactory.MODULE$.defaultSpanStats());
  }

  @Override
  public final Object apply(Object key)
  {
    return createRecordStats((TimeRange) key);
  }
  
  public RecordStatsWithSendCounts(Flow sendCounts) {
    super();
    this.sendCounts = sendCounts;
  }
}
