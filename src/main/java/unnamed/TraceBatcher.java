/*
 * Actor behavior that forwards event batches to a fixed analyzer ref, sending with this actor as
 * sender; receive returns a TraceMessageHandler bound to this instance.
 */
package unnamed;

/**
 * The batcher actor of an analyzer context: takes the trace event batches the receiver hands in
 * (as FilterEvents) and passes each non-empty one on to the context's analyzer actor.
 */
public class TraceBatcher extends AbstractActorBehavior {
    private final ActorRef analyzer;

    public TraceBatcher(ActorRef analyzer) {
        this.analyzer = analyzer;
        ActorCells.initialize(this);
    }

    public void handleEvent(KindSeq events) {
        // Empty batches are dropped, so the analyzer never gets an empty FilterEvents.
        if (!events.isEmpty()) {
            Publisher.MODULE$.wrap(analyzer).tell(new FilterEvents(events), getSelf());
        }
    }

    @Override
    public PartialFunction receive() {
        return new TraceMessageHandler(this);
    }
}
