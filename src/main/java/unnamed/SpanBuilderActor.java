/*
 * Receives FilterEvents batches and runs each event through every filter chosen at construction.
 * It then gathers what the filters hold into one span list. All events of a batch are fed to the
 * filters before any window is read. Acks coming back from the statistics actors are accepted and
 * dropped.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Builds spans from trace event batches: one EventFilter per enabled span kind picks the events
 * that end a span and finds the event that starts it. The spans of a batch go to the span index
 * and, as one Spans message, to every span statistics actor.
 */
public class SpanBuilderActor extends AbstractActorBehavior {
    private final IndexedStats spanIndex;
    private final KindSeq targets;
    private final ArrayList<EventFilter> filters = new ArrayList<EventFilter>();

    public SpanBuilderActor(TraceStore traceStore, IndexedStats spanIndex, KindSeq targets) {
        this.spanIndex = spanIndex;
        this.targets = targets;
        // Runs before getContext() is read on the next line.
        ActorCells.initialize(this);
        AnalysisContext system = getContext().getSystem();
        // Whether a kind is enabled is read only once, here, so the set of filters is fixed for
        // this actor's life.
        for (Object kind : SpanKindResolver.MODULE$.allKinds().asJava()) {
            if (TraceEventPredicates.MODULE$.isKindEnabled((Labelled) kind, system)) {
                filters.add(TraceEventPredicates.MODULE$.createFilter((Labelled) kind, traceStore, system));
            }
        }
    }

    public void buildSpans(KindSeq events) {
        AnalysisContext system = getContext().getSystem();
        for (Object event : events.asJava()) {
            for (EventFilter filter : filters) {
                // The boolean that passes returns is not used; spans are read from each filter's
                // window below.
                filter.passes((NodeRecord) event, system);
            }
        }
        ListBuilder spans = new ListBuilder();
        for (EventFilter filter : filters) {
            // Each window is read before that filter's buffer is cleared, in filter order, so the
            // list groups spans by kind.
            spans.addAll(filter.currentWindow());
            filter.clearBuffer();
        }
        KindSeq built = spans.build();
        // An empty batch sends nothing, but the debug line is still logged, reporting 0 spans.
        if (!built.isEmpty()) {
            spanIndex.attach(built);
            for (Object target : targets.asJava()) {
                // Sent with this actor as sender, so the statistics actors' acks come back here.
                Publisher.MODULE$.wrap((ActorRef) target).tell(new Spans(built), getSelf());
            }
        }
        system.getLog().debug("Built " + built.size() + " spans from " + events.size() + " trace events");
    }

    @Override
    public PartialFunction receive() {
        return new AbstractPartialFunction() {
            @Override
            public boolean isDefinedAt(Object message) {
                // SimpleAckMessage is listed so that acks are handled here rather than reaching
                // the fallback.
                return message instanceof FilterEvents || message instanceof SimpleAckMessage;
            }

            @Override
            public Object applyOrElse(Object message, Transform fallback) {
                if (message instanceof FilterEvents) {
                    buildSpans(((FilterEvents) message).getEvents());
                    return UnitValue.UNIT;
                } else if (message instanceof SimpleAckMessage) {
                    return UnitValue.UNIT;
                }
                return fallback.apply(message);
            }
        };
    }
}
