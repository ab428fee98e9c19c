package unnamed;

/**
 * The analyzer actor of an analyzer context. It starts the span statistics actors (span time
 * series and span summaries, both at every level, span duration percentiles and histograms) and the span
 * builder that feeds them, then hands every trace event batch it is sent to the span builder.
 */
public class AnalyzerBuilder implements ActorBehavior {
    private final ActorRef spanBuilder;
    private final KindSeq traceAnalyzers;
    private ActorContextRef context;
    private ActorRef self;

    public AnalyzerBuilder(final AnalyzerContext registry) {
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
        final KindSeq spanActors = targets.build();
        spanBuilder = start("SpanBuilder", new AbstractFunction0() {
            @Override
            public Object apply() {
                return new SpanBuilderActor(registry.getTraceStore(), registry.getIndexedStats(), spanActors);
            }
        });
        traceAnalyzers = StatsAnalyzers.MODULE$.start(getContext(), registry);
    }

    private ActorRef start(String name, Function0 creator) {
        return getContext().actorOf(PropsFactory.MODULE$.create(creator), name);
    }

    @Override
    public PartialFunction receive() {
        return new AbstractPartialFunction() {
            @Override
            public boolean isDefinedAt(Object message) {
                return message instanceof FilterEvents;
            }

            @Override
            public Object applyOrElse(Object message, Transform fallback) {
                if (message instanceof FilterEvents) {
                    Publisher.MODULE$.wrap(spanBuilder).tell(message, getSelf());
                    StatsAnalyzers.MODULE$.forward(traceAnalyzers, message, getSelf());
                    return UnitValue.UNIT;
                }
                return fallback.apply(message);
            }
        };
    }

    @Override
    public ActorContextRef getContext() {
        return context;
    }

    @Override
    public void setContext(ActorContextRef context) {
        this.context = context;
    }

    @Override
    public ActorRef getSelf() {
        return self;
    }

    @Override
    public void setSelf(ActorRef self) {
        this.self = self;
    }
}
