/*
 * Singleton that spawns the analyzer's actors and wires them into a chain. The private constructor
 * stores the instance in MODULE$, and the static initializer runs it once when the class loads.
 * createActors builds each actor's Props from a supplier object, assigns the dispatcher named by
 * dataDirectory and spawns it under a fixed name through spawner.
 */
package unnamed;

public final class AnalyzerActorsFactory {
    
    public static AnalyzerActorsFactory MODULE$;

    static {
        new AnalyzerActorsFactory();
    }
    
    public AnalyzerActorRefs createActors(
            final AnalysisContext system,
            final ActorSpawner spawner,
            final String dataDirectory, 
            final ActorContext processorFactory,
            final ActorContext batcherFactory,
            final ActorContext statsFactory,
            final ActorContext treeFactory,
            final ActorContext analyzerFactory,
            final StatsReader statsReader,
            final SpanCollector spanReader,
            final DuplicateStore duplicateStore,
            final TraceStore traceStore,
            final SpanTracker spanTracker) {
        // Actors are spawned downstream first because each supplier needs the ref of the next
        // stage. The summary store's supplier takes no actor ref, the stats analyzer gets the
        // summary store, the tree store gets the stats analyzer, the accumulator gets the tree
        // store and the event filter gets the accumulator. Any other order would need a ref that
        // does not yet exist.
        ActorRef requestSummaryStore            = 
            (ActorRef) spawner.apply(PropsFactory.MODULE$.create(new ReadFlowSupplier(analyzerFactory, spanReader)).withDispatcher(dataDirectory), "playRequestSummaryStore");
        ActorRef statsAnalyzer                 =
            (ActorRef) spawner.apply(PropsFactory.MODULE$.create(new FlowSupplier(statsFactory, statsReader, duplicateStore, traceStore, requestSummaryStore)).withDispatcher(dataDirectory), "playStatsAnalyzer");
        ActorRef traceTreeStore                 =
            (ActorRef) spawner.apply(PropsFactory.MODULE$.create(new PairedSupplier(processorFactory, treeFactory, spanTracker, statsAnalyzer)).withDispatcher(dataDirectory), "playTraceTreeStore");
        ActorRef traceAccumulator               = 
            (ActorRef) spawner.apply(PropsFactory.MODULE$.create(new SingleSupplier(batcherFactory, traceTreeStore)).withDispatcher(dataDirectory), "traceAccumulator");
        ActorRef eventFilter                    = 
            (ActorRef) spawner.apply(PropsFactory.MODULE$.create(new ActorSupplier(duplicateStore, traceAccumulator)).withDispatcher(dataDirectory), "playEventFilter");
        // The system argument is not used to spawn anything; it is only carried into the result.
        return new AnalyzerActorRefs(system, eventFilter, traceAccumulator, traceTreeStore, statsAnalyzer, requestSummaryStore);
    }
    
    private AnalyzerActorsFactory() {
        MODULE$ = this;
    }

}
