/*
 * Three-argument predicate that checks TraceEventPredicates.isMarkerPair using the context given
 * at construction; createFilter uses it as the continuation for DefaultKind.
 */
package unnamed;

public final class MarkerPairPredicate extends AbstractFunction3 implements SerializableMarker {
    private final AnalysisContext analysis;

    public final boolean test(TimeSeries history, NodeRecord dx, TimeSeries future) {
        return TraceEventPredicates.MODULE$.isMarkerPair(history, dx, future, this.analysis);
    }

    @Override
    public final Object apply(Object history, Object dx, Object future) {
        return BoxesRunTime.boxToBoolean(this.test((TimeSeries)history, (NodeRecord)dx, (TimeSeries)future));
    }

    public MarkerPairPredicate(AnalysisContext analysis) {
        this.analysis = analysis;
    }
}
