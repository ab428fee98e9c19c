/*
 * One-argument predicate that checks TraceEventPredicates.isUnmatchedMarkerEnd using the context
 * given at construction; createFilter uses it as the start filter for DefaultKind.
 */
package unnamed;

public final class UnmatchedMarkerPredicate extends AbstractFunction1 implements SerializableMarker {
    private final AnalysisContext analysis;

    public final boolean test(NodeRecord dx) {
        return TraceEventPredicates.MODULE$.isUnmatchedMarkerEnd(dx, this.analysis);
    }

    @Override
    public final Object apply(Object dx) {
        return BoxesRunTime.boxToBoolean(this.test((NodeRecord)dx));
    }

    public UnmatchedMarkerPredicate(AnalysisContext analysis) {
        this.analysis = analysis;
    }
}
