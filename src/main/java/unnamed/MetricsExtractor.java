/*
 * Function object that returns an ActorStats's metrics. buildStats maps a series through it before
 * folding, and a non-ActorStats element throws ClassCastException.
 */
package unnamed;

public final class MetricsExtractor
        extends AbstractFunction1
        implements SerializableMarker {

    public final ActorStatsMetrics metricsOf(final ActorStats s) {
        return s.metrics();
    }

    @Override
    public final Object apply(final Object stats) {
        return metricsOf((ActorStats) stats);
    }
}
