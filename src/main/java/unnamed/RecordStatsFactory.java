/*
 * Singleton that builds RecordStats values and planning sequences. create and combine hand
 * everything to Planner. createFromCounts supplies ExtractRecordKey, RecordStatsWithSendCounts and
 * RecordStatsWithCounts as the key, stats and add functions. createRecordStats merges each
 * message's stats with MergeMessageStats and attaches a new Uuid.
 */
package unnamed;

public final class RecordStatsFactory
  implements IntTripleCombiner, asE
{
  public static RecordStatsFactory MODULE$;

  static
  {
    new RecordStatsFactory();
  }
  
  /**
   * MODULE$ is assigned before Planner.warmUp receives this instance.
   */
  private RecordStatsFactory() { MODULE$ = this; Planner.warmUp(this); }
  
  public KindSeq create(int k, int v, Folder next, TimeRange key, Transform keyFn, Transform statsFn, Transform2 addFn)
  {
    return Planner.buildPlan(this, k, v, next, key, keyFn, statsFn, addFn);
  }
  
  @Override
  public int combine(int a, int b, int c)
  {return Planner.countStages(this, a, b, c);
  }
  
  public RecordStats createRecordStats(Folder messages, TimeRange key, Flow sendCounts, Flow receiveCounts)
  {
    // The fold seed comes from defaultStats(), whereas defaultMessageStats uses emptyStats().
    RecordStatsMetrics messageStats = 
      (RecordStatsMetrics) ((KindSeq) messages.map(
        new ExtractMessageStats(), SeriesExtensions.MODULE$.builderFactory()
      )).
      fold(new RecordStatsMetrics(RecordStatsMetricsCompanion.MODULE$.defaultStats()), new MergeMessageStats());
    
    return new RecordStats(key, sendCounts, receiveCounts, messageStats, defaultSpanStats());
  }
  
  public KindSeq createFromCounts(int k, int v, Folder messages, TimeRange range, Flow countsPerTransition, Flow countsPerState)
  {
    // countsPerTransition becomes the send counts for both functions, while countsPerState becomes
    // the receive counts for the add function only.
    return create(k, v, messages, range, new ExtractRecordKey(), new RecordStatsWithSendCounts(countsPerTransition), new RecordStatsWithCounts(countsPerTransition, countsPerState));
  }
  
  public Flow defaultReceiveCounts()
  {
    return EmptyFlow.MODULE$;
  }
  
  public RecordStatsMetrics defaultMessageStats()
  {
    return new RecordStatsMetrics(RecordStatsMetricsCompanion.MODULE$.emptyStats());
  }
  
  public Uuid defaultSpanStats()
  {
    return new Uuid();
  }
}
