/*
 * Binary operator that merges two metrics by summing counts per name; createRemoteStatus uses it
 * as its fold step.
 */
package unnamed;

public final class RemoteStatusMetricsMerge extends AbstractFunction2 implements SerializableMarker {
    public final RemoteStatusStatsMetrics mergeMetrics(RemoteStatusStatsMetrics left, RemoteStatusStatsMetrics right) {
        return left.merge(right);
    }

    @Override
    public final Object apply(Object v1, Object v2) {
        return this.mergeMetrics((RemoteStatusStatsMetrics) v1, (RemoteStatusStatsMetrics) v2);
    }
}
