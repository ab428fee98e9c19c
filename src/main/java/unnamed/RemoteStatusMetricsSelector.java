/*
 * Projects a RemoteStatusStats to its metrics so that createRemoteStatus can fold the metrics of
 * all entries.
 */
package unnamed;

public final class RemoteStatusMetricsSelector extends AbstractFunction1 implements SerializableMarker {
    public final RemoteStatusStatsMetrics selectMetrics(RemoteStatusStats status) {
        return status.getMetrics();
    }

    @Override
    public final Object apply(Object v1) {
        return this.selectMetrics((RemoteStatusStats) v1);
    }
}
