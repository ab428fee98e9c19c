/*
 * Fold step for ActorStatsFactory.buildStats: apply casts both arguments and returns a.merge(b).
 * In the left fold the accumulated value is a, so b, the next element's metrics, supplies
 * queueStats.
 */
package unnamed;

public final class MetricsMerger
        extends AbstractFunction2
        implements SerializableMarker {

    public final ActorStatsMetrics mergeMetrics(final ActorStatsMetrics a,
                                                final ActorStatsMetrics b) {
        return a.merge(b);
    }

    @Override
    public final Object apply(final Object a, final Object b) {
        return mergeMetrics((ActorStatsMetrics) a, (ActorStatsMetrics) b);
    }
}
