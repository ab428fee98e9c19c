/*
 * start creates nine analyzer child actors from one AnalyzerContext and returns their refs in
 * creation order. forward then tells a batch to each of them. Every analyzer gets the shared trace
 * store and duplicate store, its own statistics store, and EmptyFlow as its last argument. The
 * caller must keep the list from start and pass it to forward, which holds no state of its own.
 */
package unnamed;

/**
 * Starts, as children of the analyzer actor, the analyzers that turn trace event batches into
 * error, dispatcher, remote status, record, mailbox, actor, system metrics, message rate and
 * metadata statistics, each writing to its store
 * of the analyzer context. The analyzer actor sends every batch it receives to each of them.
 */
public final class StatsAnalyzers {
    public static final StatsAnalyzers MODULE$ = new StatsAnalyzers();

    private StatsAnalyzers() {
    }

    /**
     * The child names are fixed, so each analyzer runs under a known name within context.
     */
    public KindSeq start(ActorContextRef context, final AnalyzerContext registry) {
        ListBuilder analyzers = new ListBuilder();
        // The factory runs when the actor is created, so the registry getters inside it are called
        // then, not when start runs.
        analyzers.add(context.actorOf(PropsFactory.MODULE$.create(new AbstractFunction0() {
            @Override
            public Object apply() {
                return new ErrorStatsActor(registry.getSpanDispatcher(), registry.getTraceStore(), registry.getDuplicateStore(), EmptyFlow.MODULE$);
            }
        }), "ErrorStats"));
        analyzers.add(context.actorOf(PropsFactory.MODULE$.create(new AbstractFunction0() {
            @Override
            public Object apply() {
                return new DispatcherTimeSeriesActor(registry.getDispatcher(), registry.getTraceStore(), registry.getDuplicateStore(), EmptyFlow.MODULE$);
            }
        }), "DispatcherTimeSeries"));
        analyzers.add(context.actorOf(PropsFactory.MODULE$.create(new AbstractFunction0() {
            @Override
            public Object apply() {
                return new RemoteStatusStats2(registry.getAggregateStatsView(), registry.getTraceStore(), registry.getDuplicateStore(), EmptyFlow.MODULE$);
            }
        }), "RemoteStatusStats"));
        analyzers.add(context.actorOf(PropsFactory.MODULE$.create(new AbstractFunction0() {
            @Override
            public Object apply() {
                return new RecordStats2(registry.getAggregateStats(), registry.getTraceStore(), registry.getDuplicateStore(), EmptyFlow.MODULE$);
            }
        }), "RecordStats"));
        analyzers.add(context.actorOf(PropsFactory.MODULE$.create(new AbstractFunction0() {
            @Override
            public Object apply() {
                return new MailboxTimeSeriesActor(registry.getPageLoaderContract(), registry.getTraceStore(), registry.getDuplicateStore(), EmptyFlow.MODULE$);
            }
        }), "MailboxTimeSeries"));
        analyzers.add(context.actorOf(PropsFactory.MODULE$.create(new AbstractFunction0() {
            @Override
            public Object apply() {
                return new MetricsTimeSeries(registry.getSystemStatsAccessor(), registry.getTraceStore(), registry.getDuplicateStore(), EmptyFlow.MODULE$);
            }
        }), "SystemMetricsTimeSeries"));
        analyzers.add(context.actorOf(PropsFactory.MODULE$.create(new AbstractFunction0() {
            @Override
            public Object apply() {
                // MessageRateCollector, like ActorStatsTracker below, also takes EmptyFlow as its
                // first argument.
                return new MessageRateCollector(EmptyFlow.MODULE$, registry.getStatsSource2(), registry.getTraceStore(), registry.getDuplicateStore(), EmptyFlow.MODULE$);
            }
        }), "MessageRateTimeSeries"));
        analyzers.add(context.actorOf(PropsFactory.MODULE$.create(new AbstractFunction0() {
            @Override
            public Object apply() {
                return new ActorCellState(registry.getStatsAccessor(), registry.getTraceStore(), registry.getDuplicateStore(), EmptyFlow.MODULE$);
            }
        }), "MetadataStats"));
        analyzers.add(context.actorOf(PropsFactory.MODULE$.create(new AbstractFunction0() {
            @Override
            public Object apply() {
                return new ActorStatsTracker(EmptyFlow.MODULE$, registry.getMetricsFactory(), registry.getTraceStore(), registry.getDuplicateStore(), EmptyFlow.MODULE$);
            }
        }), "ActorStats"));
        // The list order is the order in which forward sends batches.
        return analyzers.build();
    }

    /** Sends the batch to every analyzer started by start. */
    public void forward(KindSeq analyzers, final Object batch, final ActorRef sender) {
        analyzers.foreach(new AbstractFunction1() {
            @Override
            public Object apply(Object analyzer) {
                // The original sender is passed through, so analyzers reply to it rather than to
                // the caller of forward.
                Publisher.MODULE$.wrap((ActorRef) analyzer).tell(batch, sender);
                return UnitValue.UNIT;
            }
        });
    }
}
