/*
 * Singleton factory and one-argument function for RecordStatsMetrics: apply casts its argument to
 * StatsSummary and wraps it via create.
 */
package unnamed;

public final class RecordStatsMetricsCompanion extends AbstractFunction1 implements SerializableMarker {
    public static RecordStatsMetricsCompanion MODULE$;

    static {
        new RecordStatsMetricsCompanion();
    }

    @Override
    public final String toString() {
        return "RecordStatsMetrics";
    }

    public RecordStatsMetrics create(StatsSummary stats) {
        return new RecordStatsMetrics(stats);
    }

    /**
     * EmptyStats and defaultStats both return the shared KindMap.EMPTY, so metrics built from
     * either start with no entries.
     */
    public StatsSummary emptyStats() {
        return KindMap.EMPTY;
    }

    public StatsSummary defaultStats() {
        return KindMap.EMPTY;
    }

    @Override
    public Object apply(Object v1) {
        return this.create((StatsSummary) v1);
    }

    private RecordStatsMetricsCompanion() {
        MODULE$ = this;
    }
}
