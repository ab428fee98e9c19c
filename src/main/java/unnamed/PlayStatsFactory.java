/*
 * Singleton that builds PlayStats values and planned summaries. createStats maps each datum
 * through ExtractMetrics, folds the results with MergeMetrics starting from a PlayStatsMetrics
 * built from factory defaults, and wraps the merged metrics with the range, the filter and a new
 * Uuid. Counting and plan building are handed to Planner with this instance.
 * createSummaryWithFilter fixes the key, create and merge functions for a single filter.
 */
package unnamed;

public final class PlayStatsFactory implements IntTripleCombiner, SerializableMarker  {
    public static PlayStatsFactory MODULE$;
    static
    {
        new PlayStatsFactory();
    }
    @Override
    public int combine(int countArg, int dropped, int totalCount) {
        return Planner.countStages(this, countArg, dropped, totalCount);
    }
    public KindSeq createSummary(int countArg, int dropped, Folder datums, TimeRange range, Transform keyOf, Transform createData, Transform2 mergeData) {
        return Planner.buildPlan(this, countArg, dropped, datums, range, keyOf, createData, mergeData);
    }
    public PlayStats createStats(Folder datums, TimeRange range, Scope filter) {
        return new PlayStats(range, filter, (unnamed.PlayStatsMetrics)(((KindSeq)(datums.map(new ExtractMetrics(), SeriesExtensions.MODULE$.canBuildFrom()))).foldLeft(new PlayStatsMetrics(PlayStatsMetricsFactory.MODULE$.defaultMinTime(), PlayStatsMetricsFactory.MODULE$.defaultMaxTime(), PlayStatsMetricsFactory.MODULE$.defaultSentCount(), PlayStatsMetricsFactory.MODULE$.defaultReceivedCount(), PlayStatsMetricsFactory.MODULE$.defaultRates(), PlayStatsMetricsFactory.MODULE$.defaultCounts(), PlayStatsMetricsFactory.MODULE$.defaultSpanStats(), PlayStatsMetricsFactory.MODULE$.defaultTimings()), new MergeMetrics())), newSummaryBuffer());
    }
        public NamedPair selectByPredicate(Object first, long firstScore, Object second, long secondScore, Transform toOrdered) {
        // Each item keeps its own score. The first item wins only when its ordered value exceeds
        // the second.
        boolean bool = ((OrderedValue)toOrdered.apply(first)).exceeds(second);
        // For example, with first scored 4 and second scored 9, the result is (first, 4) when the
        // first's ordered value exceeds the second, and otherwise (second, 9).
        return bool ? new NamedPair(first, NumberBoxer.boxLong(firstScore)) : new NamedPair(second, NumberBoxer.boxLong(secondScore));
    }
    public KindSeq createSummaryWithFilter(int countArg, int dropped, Folder datums, TimeRange range, Scope filter) {
        // ExtractStatsKey supplies the grouping key, and both record factories receive the same
        // filter.
        return createSummary(countArg, dropped, datums, range, new ExtractStatsKey(), new unnamed.StatsRecordFactory(filter), new unnamed.StatsRecordFactoryWithContext(filter));
    }
    public PlayStatsMetrics defaultStats() {
        // Builds the same eight defaults that seed the fold in createStats.
        return new PlayStatsMetrics(PlayStatsMetricsFactory.MODULE$.defaultMinTime(), PlayStatsMetricsFactory.MODULE$.defaultMaxTime(), PlayStatsMetricsFactory.MODULE$.defaultSentCount(), PlayStatsMetricsFactory.MODULE$.defaultReceivedCount(), PlayStatsMetricsFactory.MODULE$.defaultRates(), PlayStatsMetricsFactory.MODULE$.defaultCounts(), PlayStatsMetricsFactory.MODULE$.defaultSpanStats(), PlayStatsMetricsFactory.MODULE$.defaultTimings());
    }
    public Uuid newSummaryBuffer() { return new Uuid(); }

    private PlayStatsFactory() {
        // MODULE$ is set before Planner.warmUp runs, so it is already non-null during that call.
        MODULE$ = this;
        Planner.warmUp(this);
    }
}
