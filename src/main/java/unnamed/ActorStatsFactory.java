/*
 * Singleton that assembles ActorStats values. buildStats reduces a series of ActorStats to one by
 * extracting each element's metrics and folding them with ActorStatsMetrics.merge from an all-zero
 * start. The builder function objects call buildStats, emptyMetrics and newSettings. Plan building
 * and stage counting are handed to Planner together with this instance.
 */
package unnamed;

public final class ActorStatsFactory implements IntTripleCombiner, SerializableMarker {

    public static ActorStatsFactory MODULE$;

    static {
        new ActorStatsFactory();
    }

    public KindSeq createActorStats(
            int first, int second,
            final Folder series,
            final TimeRange timeRange,
            final Transform getActorRef,
            final Transform settingsFn,
            final Transform2 metricsFn) {
        // Passes this factory and all arguments unchanged to Planner.buildPlan.
        return Planner.buildPlan(this, first, second, series, timeRange, getActorRef, settingsFn, metricsFn);
    }

    @Override
    public int combine(final int a, final int b, int acc) {return Planner.countStages(this, a, b, acc);}

    public ActorStats buildStats(final Folder series, final TimeRange tr, final Scope sn) {
        // An empty series leaves the zero seed untouched, so the result carries empty metrics. The
        // fold runs left to right, so the last element supplies queueStats. Because the seed's
        // timestamps are 0, negative timestamps in the data come out as 0.
        ActorStatsMetrics metrics =
                (ActorStatsMetrics) ((KindSeq) series.map(new MetricsExtractor(),
                                SeriesExtensions.MODULE$.canBuildFrom()))
                        .foldLeft(
                                new ActorStatsMetrics(
                                        ActorStatsMetricsEmpty.MODULE$.minTimestamp(),
                                        ActorStatsMetricsEmpty.MODULE$.maxTimestamp(),
                                        ActorStatsMetricsEmpty.MODULE$.messageCount(),
                                        ActorStatsMetricsEmpty.MODULE$.sampleCount(),
                                        ActorStatsMetricsEmpty.MODULE$.counts(),
                                        ActorStatsMetricsEmpty.MODULE$.histogram(),
                                        ActorStatsMetricsEmpty.MODULE$.queueStats(),
                                        ActorStatsMetricsEmpty.MODULE$.timing(),
                                        ActorStatsMetricsEmpty.MODULE$.sizes()),
                                new MetricsMerger());
        return new ActorStats(tr, sn, metrics, newSettings());
    }

    public NamedPair pickByPredicate(
            Object p,
            long t1,
            Object n,
            long t2,
            Transform isPath) {
        // Applies isPath to p and casts the result to OrderedValue. When it exceeds n the pair is
        // (p, t1), otherwise (n, t2), with the chosen time boxed.
        return ((OrderedValue) isPath.apply(p)).exceeds(n)
               ? new NamedPair(p, NumberBoxer.boxToLong(t1))
               : new NamedPair(n, NumberBoxer.boxToLong(t2));
    }

    public KindSeq createActorStatsWith(
            int first, int second,
            final Folder series, final TimeRange timeRange, final Scope sn) {
        // Passes ActorRefExtractor as getActorRef, ActorStatsBuilder as settingsFn and
        // ActorStatsAvuBuilder as metricsFn, the last two bound to sn.
        return createActorStats(first, second,
                series,
                timeRange,
                new ActorRefExtractor(),
                new ActorStatsBuilder(sn),
                new ActorStatsAvuBuilder(sn));
    }

    public int countNames(Scope n) {
        // Counts the scope's product elements that are a boxed true or a KindWrapper, summed as an
        // int. A scope with no such elements yields 0.
        return NumberBoxer.unboxToInt(n.productIterator().map(new ElementCounter())
                .sum(IntNumeric.MODULE$));
    }

    public KindSeq unwrapFirst(final KindSeq list) {
        // Sorts by ActorStatsSizer's count using IntOrdering and keeps at most one element, so an
        // empty list returns empty.
        return (KindSeq) ((KindSeq) list.sortBy(
                        new ActorStatsSizer(),
                        IntOrdering.MODULE$))
                        .take(1);
    }

    public ActorStatsMetrics emptyMetrics() {
        return new ActorStatsMetrics(
                ActorStatsMetricsEmpty.MODULE$.minTimestamp(),
                ActorStatsMetricsEmpty.MODULE$.maxTimestamp(),
                ActorStatsMetricsEmpty.MODULE$.messageCount(),
                ActorStatsMetricsEmpty.MODULE$.sampleCount(),
                ActorStatsMetricsEmpty.MODULE$.counts(),
                ActorStatsMetricsEmpty.MODULE$.histogram(),
                ActorStatsMetricsEmpty.MODULE$.queueStats(),
                ActorStatsMetricsEmpty.MODULE$.timing(),
                ActorStatsMetricsEmpty.MODULE$.sizes());
    }

    /**
     * Every call constructs a new Uuid.
     */
    public Uuid newSettings() {return new Uuid();}

    private ActorStatsFactory() {
        // MODULE$ is set before Planner.warmUp, so any code reached from warmUp that reads MODULE$
        // finds this instance rather than null.
        MODULE$ = this;
        Planner.warmUp(this);
    }

}
