/*
 * Builds a fixed actor tree in its constructor and then acts as a fan-out router. The four span
 * statistics children come first and go into spanActors. The span builder receives that list when
 * it is created, so they must exist before it. The stats analyzers and the Play actors follow,
 * built from stores the registry provides. After construction, receive() only forwards
 * FilterEvents to three targets and swallows FilterDone.
 */
package unnamed;

/**
 * The analyzer actor of an analyzer context. It starts the span statistics actors (span time
 * series and span summaries, both at every level, span duration percentiles and histograms), the span
 * builder that feeds them and the Play request pipeline, then hands every trace event batch it is sent
 * to the span builder, the other analyzers and the Play event filter.
 */
public class AnalyzerBuilder extends AbstractActorBehavior {
    private final ActorRef spanBuilder;
    private final KindSeq traceAnalyzers;
    private final AnalyzerActorRefs playActors;

    public AnalyzerBuilder(final AnalyzerContext registry) {
        // Runs before any getContext() call in this constructor.
        ActorCells.initialize(this);
        final ListBuilder targets = new ListBuilder();
        targets.add(start("SpanTimeSeries", new AbstractFunction0() {
            @Override
            public Object apply() {
                return new TraceAnalyzerActor(EmptyFlow.MODULE$, registry.getNamedSpanAccessor(), registry.getTraceStore(),
                    registry.getDuplicateStore(), EmptyFlow.MODULE$);
            }
        }));
        targets.add(start("SummarySpanStats", new AbstractFunction0() {
            @Override
            public Object apply() {
                return new SummarySpanStatsActor(EmptyFlow.MODULE$, registry.getSpanAccessor(), registry.getTraceStore(),
                    registry.getDuplicateStore(), EmptyFlow.MODULE$);
            }
        }));
        targets.add(start("PercentilesSpanStats", new AbstractFunction0() {
            @Override
            public Object apply() {
                return new TraceStatsAnalyzer(EmptyFlow.MODULE$, registry.getNamedStatsAccessor(), registry.getTraceStore(),
                    registry.getDuplicateStore(), EmptyFlow.MODULE$);
            }
        }));
        targets.add(start("SpanHistogram", new AbstractFunction0() {
            @Override
            public Object apply() {
                return new SpanHistogramActor(registry.getKeyedDispatcher(), registry.getTraceStore(), registry.getDuplicateStore());
            }
        }));
        // The four children, in the order they were added, passed whole to SpanBuilderActor below.
        final KindSeq spanActors = targets.build();
        spanBuilder = start("SpanBuilder", new AbstractFunction0() {
            @Override
            public Object apply() {
                return new SpanBuilderActor(registry.getTraceStore(), registry.getIndexedStats(), spanActors);
            }
        });
        traceAnalyzers = StatsAnalyzers.MODULE$.start(getContext(), registry);
        // The Play request pipeline: event filter, trace accumulator, trace tree store, Play stats
        // analyzer and the request summary store (PurgeActor), with their intervals in ms.
        AnalysisContext system = getContext().getSystem();
        ConfigData config = system.settings().config();
        // Each ActorContext pairs the system config with one key path. The Play actors are made
        // through an ActorSpawner on the system, under the store dispatcher name, not as children
        // via start.
        playActors = AnalyzerActorsFactory.MODULE$.createActors(system, new ActorSpawner(system), StoreSettings.MODULE$.getDispatcherName(),
            new ActorContext(config, "atmos.analytics.play.trace-tree-flush-interval"), new ActorContext(config, "atmos.analytics.play.accumulator-window"),
            new ActorContext(config, "atmos.analytics.play.stats-flush-interval"), new ActorContext(config, "atmos.analytics.play.trace-tree-purge-interval"),
            new ActorContext(config, "atmos.analytics.play.request-summary-flush-interval"), registry.getStatsReader(), registry.getSpanCollector(),
            registry.getDuplicateStore(), registry.getTraceStore(), registry.getSpanTracker());
    }

    /**
     * Creates a named child of this actor, whose instance comes from the creator function.
     */
    private ActorRef start(String name, Function0 creator) {
        return getContext().actorOf(PropsFactory.MODULE$.create(creator), name);
    }

    @Override
    public PartialFunction receive() {
        return new AbstractPartialFunction() {
            @Override
            public boolean isDefinedAt(Object message) {
                // Only these two message types are accepted; anything else reaches the fallback in
                // applyOrElse.
                return message instanceof FilterEvents || message instanceof FilterDone;
            }

            @Override
            public Object applyOrElse(Object message, Transform fallback) {
                if (message instanceof FilterEvents) {
                    // The same message object goes to all three targets in this order, each with
                    // this actor as sender; none of them is awaited.
                    Publisher.MODULE$.wrap(spanBuilder).tell(message, getSelf());
                    StatsAnalyzers.MODULE$.forward(traceAnalyzers, message, getSelf());
                    Publisher.MODULE$.wrap(playActors.getEventFilter()).tell(message, getSelf());
                    return UnitValue.UNIT;
                } else if (message instanceof FilterDone) {
                    // FilterDone is accepted and dropped, so it does not count as unhandled.
                    return UnitValue.UNIT;
                }
                // Any other message goes to the caller's fallback.
                return fallback.apply(message);
            }
        };
    }
}
