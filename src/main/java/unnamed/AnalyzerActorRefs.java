/*
 * Holder for the analysis context and the five actor refs that AnalyzerActorsFactory.createActors
 * spawns and chains together. Only the context and the event filter are exposed; the event filter
 * is the head of the chain, since no other stage is given its ref.
 */
package unnamed;

public class AnalyzerActorRefs {
    
    public final AnalysisContext system;
    
    private final ActorRef eventFilter;

    public ActorRef getEventFilter() {
        return eventFilter;
    }
    
    private final ActorRef traceAccumulator;
    
    private final ActorRef traceTreeStore;
    
    private final ActorRef statsAnalyzer;
    
    private final ActorRef requestSummaryStore;
    
    /**
     * References are stored as given, with no null checks.
     */
    public AnalyzerActorRefs(final AnalysisContext system, final ActorRef eventFilter, final ActorRef traceAccumulator, final ActorRef traceTreeStore, final ActorRef statsAnalyzer, final ActorRef requestSummaryStore) {
        this.system = system;
        this.eventFilter = eventFilter;
        this.traceAccumulator = traceAccumulator;
        this.traceTreeStore = traceTreeStore;
        this.statsAnalyzer = statsAnalyzer;
        this.requestSummaryStore = requestSummaryStore;
    }
}
