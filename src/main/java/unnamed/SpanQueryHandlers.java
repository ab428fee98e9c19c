/*
 * Registers two query handler actors under fixed paths in the given handler map. A path already in
 * the map is replaced.
 */
package unnamed;

import java.util.Map;

/**
 * Starts the span query handler actors over the analyzers' stores (the query services of the config)
 * and adds each to the HTTP query service's handlers under the path prefix it answers: the span time
 * series and the span duration histogram.
 */
public final class SpanQueryHandlers {
    public static final SpanQueryHandlers MODULE$ = new SpanQueryHandlers();

    private SpanQueryHandlers() {
    }

    public void addTo(Map<String, ActorRef> handlers, BaseActor actors, AppConfig config) {
        // The actors argument must be an AnalysisContext, or this cast throws ClassCastException.
        AnalysisContext system = (AnalysisContext) actors;
        // Read once here, so every handler the factory makes uses this same accessor.
        final NamedSpanAccessor timeSeries = config.j().namedSpanAccessor();
        handlers.put("/monitoring/span/timeseries", system.spawn(PropsFactory.MODULE$.create(new AbstractFunction0() {
            @Override
            public Object apply() {
                return new QueryHandler(timeSeries);
            }
        }), "span-timeseries-query"));
        handlers.put("/monitoring/span/histogram", system.spawn(PropsFactory.MODULE$.create(new SampleSettingsProvider(config)), "span-histogram-query"));
    }
}
