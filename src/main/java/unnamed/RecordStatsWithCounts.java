/*
 * Two-argument function that holds fixed send and receive flows and turns a key plus its messages
 * into a RecordStats through RecordStatsFactory.createRecordStats.
 */
package unnamed;

public final class RecordStatsWithCounts extends AbstractFunction2 implements asE
{
  private final Flow sendCounts;
  private final Flow receiveCounts;
  
  public final RecordStats createRecordStats(TimeRange key, Folder messages)
  {
    // The arguments are reordered here, because the factory takes messages before key.
    return RecordStatsFactory.MODULE$.createRecordStats(messages, key, this.sendCounts, this.receiveCounts);
  }

  @Override
  public final Object apply(Object key, Object messages)
  {
    return createRecordStats((TimeRange) key, (Folder) messages);
  }
  
  public RecordStatsWithCounts(Flow sendCounts, Flow receiveCounts) {
    super();
    this.sendCounts = sendCounts;
    this.receiveCounts = receiveCounts;
  }
}
