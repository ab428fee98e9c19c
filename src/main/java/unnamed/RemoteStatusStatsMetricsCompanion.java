/*
 * Singleton factory and one-argument function for RemoteStatusStatsMetrics. Apply casts its
 * argument to StatsSummary and wraps it via create, and defaultStats gives the seed that
 * newEmptyMetrics and createRemoteStatus start from.
 */
package unnamed;

public final class RemoteStatusStatsMetricsCompanion extends AbstractFunction1 implements SerializableMarker {
    public static RemoteStatusStatsMetricsCompanion MODULE$;

    static {
        new RemoteStatusStatsMetricsCompanion();
    }

    @Override
    public final String toString() {
        return "RemoteStatusStatsMetrics";
    }

    public RemoteStatusStatsMetrics create(StatsSummary stats) {
        return new RemoteStatusStatsMetrics(stats);
    }

    /**
     * The empty KindMap, not StatsSummaryCompanion.empty as in
     * RecordStatsMetricsCompanion. merge starts from this same source.
     */
    public StatsSummary defaultStats() {
        return KindMap.EMPTY;
    }

    @Override
    public Object apply(Object v1) {
        return this.create((StatsSummary) v1);
    }

    private RemoteStatusStatsMetricsCompanion() {
        // Only the static block calls this private constructor, so MODULE$ holds the single
        // instance.
        MODULE$ = this;
    }
}
