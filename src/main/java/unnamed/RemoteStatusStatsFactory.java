/*
 * Singleton that builds RemoteStatusStats values and hands scope planning to Planner.
 * CreateScopeFromRefs wires RemoteStatusSelector, RemoteStatusBuilder and RemoteStatusFromScope
 * into createScope, which passes them with the range bounds to Planner.buildPlan.
 */
package unnamed;

public final class RemoteStatusStatsFactory implements IntTripleCombiner, SerializableMarker {
    public static RemoteStatusStatsFactory MODULE$;

    static {
        new RemoteStatusStatsFactory();
    }

    public KindSeq createScope(int from, int to, Folder entries, TimeRange since, Transform builder, Transform reducer, Transform2 options) {
        return Planner.buildPlan(this, from, to, entries, since, builder, reducer, options);
    }

    @Override
    public int combine(int fan, int width, int depth) {
        return Planner.countStages(this, fan, width, depth);
    }

    public RemoteStatusStats createRemoteStatus(Folder entries, TimeRange status, Flow inbound, Flow outbound) {
        // Each entry is mapped to its metrics, and the results are folded from empty metrics with
        // the summing merge. For example, entries with {x: 2} and {x: 3, y: 1} give {x: 5, y: 1},
        // and no entries give empty stats.
        RemoteStatusStatsMetrics metricsFlow = (RemoteStatusStatsMetrics) ((KindSeq) entries.map(new RemoteStatusMetricsSelector(), SeriesExtensions.MODULE$.builderFactory())).fold(new RemoteStatusStatsMetrics(RemoteStatusStatsMetricsCompanion.MODULE$.defaultStats()), new RemoteStatusMetricsMerge());
        return new RemoteStatusStats(status, inbound, outbound, metricsFlow, this.newCounters());
    }

    public KindSeq createScopeFromRefs(int from, int to, Folder entries, TimeRange since, Flow inbound, Flow outbound) {
        return this.createScope(from, to, entries, since, new RemoteStatusSelector(), new RemoteStatusBuilder(inbound, outbound), new RemoteStatusFromScope(inbound, outbound));
    }

    public RemoteStatusStatsMetrics newEmptyMetrics() {
        return new RemoteStatusStatsMetrics(RemoteStatusStatsMetricsCompanion.MODULE$.defaultStats());
    }

    public Uuid newCounters() {
        return new Uuid();
    }

    private RemoteStatusStatsFactory() {
        MODULE$ = this;
        // WarmUp is called once, after MODULE$ is set.
        Planner.warmUp(this);
    }
}
