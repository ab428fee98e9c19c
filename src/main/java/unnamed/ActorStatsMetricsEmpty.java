/*
 * Singleton that supplies the zero state of ActorStatsMetrics field by field. The four long values
 * are 0L, and the five nested parts are built from their companion objects' default values.
 * ActorStatsFactory.emptyMetrics and the fold seed in buildStats read every accessor to assemble
 * an empty aggregate.
 */
package unnamed;

public final class ActorStatsMetricsEmpty
        extends CompanionFunction9
        implements SerializableMarker {

    public static ActorStatsMetricsEmpty MODULE$;

    static {
        new ActorStatsMetricsEmpty();
    }

    @Override
    public final String toString() {
        return "ActorStatsMetrics";
    }

    /**
     * Because the timestamps default to 0, an ActorStats built with these metrics reports every
     * rate as 0.0, since windowedRate returns 0 when minTimestamp is 0.
     */
    public long minTimestamp() {
        return 0L;
    }

    public long maxTimestamp() {
        return 0L;
    }

    public long messageCount() {
        return 0L;
    }

    public long sampleCount() {
        return 0L;
    }

    /**
     * Builds a new counts object on every call from ActorStatsCountsEmpty, so all eleven counters
     * are 0 and callers never share one instance.
     */
    public ActorStatsCounts counts() {
        return new ActorStatsCounts(
                ActorStatsCountsEmpty.MODULE$.tellCount(),
                ActorStatsCountsEmpty.MODULE$.askCount(),
                ActorStatsCountsEmpty.MODULE$.forwardCount(),
                ActorStatsCountsEmpty.MODULE$.stashedCount(),
                ActorStatsCountsEmpty.MODULE$.processedCount(),
                ActorStatsCountsEmpty.MODULE$.failedCount(),
                ActorStatsCountsEmpty.MODULE$.restartCount(),
                ActorStatsCountsEmpty.MODULE$.stoppedCount(),
                ActorStatsCountsEmpty.MODULE$.createdCount(),
                ActorStatsCountsEmpty.MODULE$.terminatedCount(),
                ActorStatsCountsEmpty.MODULE$.timeoutCount());
    }

    /**
     * Also builds a new HistogramType on each call from eight companion defaults.
     */
    public HistogramType histogram() {
        return new HistogramType(
                HistogramTypeCompanion.MODULE$.firstDefault(),
                HistogramTypeCompanion.MODULE$.secondDefault(),
                HistogramTypeCompanion.MODULE$.thirdDefault(),
                HistogramTypeCompanion.MODULE$.fourthDefault(),
                HistogramTypeCompanion.MODULE$.fifthDefault(),
                HistogramTypeCompanion.MODULE$.sixthDefault(),
                HistogramTypeCompanion.MODULE$.seventhDefault(),
                HistogramTypeCompanion.MODULE$.eighthDefault());
    }

    /**
     * Likewise builds a new QueueStatsType. Since merge keeps the right operand's queue stats,
     * this default survives a fold only when the series is empty.
     */
    public QueueStatsType queueStats() {
        return new QueueStatsType(
                QueueStatsTypeCompanion.MODULE$.firstDefault(),
                QueueStatsTypeCompanion.MODULE$.secondDefault(),
                QueueStatsTypeCompanion.MODULE$.thirdDefault(),
                QueueStatsTypeCompanion.MODULE$.fourthDefault(),
                QueueStatsTypeCompanion.MODULE$.fifthDefault(),
                QueueStatsTypeCompanion.MODULE$.sixthDefault(),
                QueueStatsTypeCompanion.MODULE$.seventhDefault(),
                QueueStatsTypeCompanion.MODULE$.eighthDefault());
    }

    /**
     * Passes sixteen defaults in the order the PeakMessageRateMetrics constructor takes them, each
     * rate value followed by its time value.
     */
    public PeakMessageRateMetrics timing() {
        return new PeakMessageRateMetrics(
                PeakMessageRateMetricsFactory.MODULE$.defaultRate1(),
                PeakMessageRateMetricsFactory.MODULE$.defaultRate1Time(),
                PeakMessageRateMetricsFactory.MODULE$.defaultRate2(),
                PeakMessageRateMetricsFactory.MODULE$.defaultRate2Time(),
                PeakMessageRateMetricsFactory.MODULE$.defaultRate3(),
                PeakMessageRateMetricsFactory.MODULE$.defaultRate3Time(),
                PeakMessageRateMetricsFactory.MODULE$.defaultRate4(),
                PeakMessageRateMetricsFactory.MODULE$.defaultRate4Time(),
                PeakMessageRateMetricsFactory.MODULE$.defaultRate5(),
                PeakMessageRateMetricsFactory.MODULE$.defaultRate5Time(),
                PeakMessageRateMetricsFactory.MODULE$.defaultRate6(),
                PeakMessageRateMetricsFactory.MODULE$.defaultRate6Time(),
                PeakMessageRateMetricsFactory.MODULE$.defaultRate7(),
                PeakMessageRateMetricsFactory.MODULE$.defaultRate7Time(),
                PeakMessageRateMetricsFactory.MODULE$.defaultRate8(),
                PeakMessageRateMetricsFactory.MODULE$.defaultRate8Time());
    }

    /**
     * Five zero values from DeviationDetailsCompanion, again in a new object on each call.
     */
    public DeviationDetails sizes() {
        return new DeviationDetails(
                DeviationDetailsCompanion.MODULE$.zeroFirst(),
                DeviationDetailsCompanion.MODULE$.zeroSecond(),
                DeviationDetailsCompanion.MODULE$.zeroThird(),
                DeviationDetailsCompanion.MODULE$.zeroFourth(),
                DeviationDetailsCompanion.MODULE$.zeroFifth());
    }

    /**
     * Private, so the static initializer is the sole creator and MODULE$ holds that one instance.
     */
    private ActorStatsMetricsEmpty() {MODULE$ = this;}

}
