/*
 * Three-argument predicate that checks TraceEventPredicates.isDuplicateTell; createFilter uses it
 * as the continuation for MessageSpan.
 */
package unnamed;

public final class TellChainPredicate extends AbstractFunction3 implements SerializableMarker {
    public final boolean test(TimeSeries history, NodeRecord dx, TimeSeries future) {
        return TraceEventPredicates.MODULE$.isDuplicateTell(history, dx, future);
    }

    @Override
    public final Object apply(Object history, Object dx, Object future) {
        return BoxesRunTime.boxToBoolean(this.test((TimeSeries)history, (NodeRecord)dx, (TimeSeries)future));
    }
}
