/*
 * Singleton factory for PlayStatsMetrics, reached through MODULE$ after the static initializer
 * runs. create and apply build an instance from eight arguments, and apply first unboxes the longs
 * and casts the rest. The default methods give 0 for the four long fields and build each nested
 * default from its own factory's defaults. A full default instance is therefore create called with
 * every default method's result.
 */
package unnamed;

public final class PlayStatsMetricsFactory extends AbstractFunction8 implements asE
{
  public static PlayStatsMetricsFactory MODULE$;

  static
  {
    new PlayStatsMetricsFactory();
  }
  
  private PlayStatsMetricsFactory() { MODULE$ = this; }

  @Override
  public final String toString() { return "PlayStatsMetrics"; }

  public PlayStatsMetrics create(long minTime, long maxTime, long sentCount, long receivedCount, PlayProcessingStats rates, PlayStatsCounts counts, InvocationRateMetrics spanStats, PeakInvocationRateMetrics timings)
  {
    return new PlayStatsMetrics(minTime, maxTime, sentCount, receivedCount, rates, counts, spanStats, timings);
  }
  
  public long defaultMinTime()
  {
    return 0L;
  }
  
  public long defaultMaxTime()
  {
    return 0L;
  }
  
  public long defaultSentCount()
  {
    return 0L;
  }
  
  public long defaultReceivedCount()
  {
    return 0L;
  }
  
  public PlayProcessingStats defaultRates()
  {
    // Passes the sixteen EmptyPlayProcessingStats values by position, so their order must match
    // the PlayProcessingStats constructor's parameters; each call builds a new instance.
    return new PlayProcessingStats(
      EmptyPlayProcessingStats.MODULE$.totalCount(),
      EmptyPlayProcessingStats.MODULE$.totalTime(),
      EmptyPlayProcessingStats.MODULE$.minTime(),
      EmptyPlayProcessingStats.MODULE$.maxTime(),
      EmptyPlayProcessingStats.MODULE$.timeBuckets(),
      EmptyPlayProcessingStats.MODULE$.pendingCount(),
      EmptyPlayProcessingStats.MODULE$.pendingTime(),
      EmptyPlayProcessingStats.MODULE$.pendingBuckets(),
      EmptyPlayProcessingStats.MODULE$.sendCount(),
      EmptyPlayProcessingStats.MODULE$.sendTime(),
      EmptyPlayProcessingStats.MODULE$.sendBuckets(),
      EmptyPlayProcessingStats.MODULE$.waitCount(),
      EmptyPlayProcessingStats.MODULE$.waitTime(),
      EmptyPlayProcessingStats.MODULE$.waitBuckets(),
      EmptyPlayProcessingStats.MODULE$.endCount(),
      EmptyPlayProcessingStats.MODULE$.endTime());
  }
  
  public PlayStatsCounts defaultCounts()
  {
    // Builds counts from the PlayStatsCountsFactory defaults, so every long starts at 0. Because
    // PlayStatsCounts.plus adds, merging this into counts with 5 sent still gives 5.
    return new PlayStatsCounts(
      PlayStatsCountsFactory.MODULE$.defaultMessagesSent(),
      PlayStatsCountsFactory.MODULE$.defaultMessagesReceived(),
      PlayStatsCountsFactory.MODULE$.defaultErrors(),
      PlayStatsCountsFactory.MODULE$.defaultRetries(),
      PlayStatsCountsFactory.MODULE$.defaultCountsByName(),
      PlayStatsCountsFactory.MODULE$.defaultTimeouts(),
      PlayStatsCountsFactory.MODULE$.defaultCancellations(),
      PlayStatsCountsFactory.MODULE$.defaultDrops());
  }
  
  public InvocationRateMetrics defaultSpanStats()
  {
    // Uses the three zero rates from InvocationRateMetricsFactory. PlayStatsMetrics.merge keeps
    // only the right side's span stats, so this default survives a merge only when it is on the
    // right.
    return new InvocationRateMetrics(
      InvocationRateMetricsFactory.MODULE$.zeroOneMinuteRate(),
      InvocationRateMetricsFactory.MODULE$.zeroFiveMinuteRate(),
      InvocationRateMetricsFactory.MODULE$.zeroFifteenMinuteRate());
  }
  
  public PeakInvocationRateMetrics defaultTimings()
  {
    // Six positional arguments from the PeakInvocationRateMetricsFactory defaults; each call
    // returns a new instance.
    return new PeakInvocationRateMetrics(
      PeakInvocationRateMetricsFactory.MODULE$.defaultRate(),
      PeakInvocationRateMetricsFactory.MODULE$.defaultRateTime(),
      PeakInvocationRateMetricsFactory.MODULE$.defaultPeakRate(),
      PeakInvocationRateMetricsFactory.MODULE$.defaultPeakRateTime(),
      PeakInvocationRateMetricsFactory.MODULE$.defaultAverageRate(),
      PeakInvocationRateMetricsFactory.MODULE$.defaultAverageRateTime());
  }
  
  @Override
  public Object apply(Object minTime, Object maxTime, Object sentCount, Object receivedCount, Object rates, Object counts, Object spanStats, Object timings)
  {
    // A cast throws ClassCastException for an argument of the wrong type, before any instance is
    // built.
    return create(NumberBoxer.unboxToLong(minTime), NumberBoxer.unboxToLong(maxTime), NumberBoxer.unboxToLong(sentCount), NumberBoxer.unboxToLong(receivedCount), (PlayProcessingStats) rates, (PlayStatsCounts) counts, (InvocationRateMetrics) spanStats, (PeakInvocationRateMetrics) timings);
  }
}
