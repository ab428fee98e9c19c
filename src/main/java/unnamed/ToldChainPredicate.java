/*
 * Three-argument predicate that checks TraceEventPredicates.isTold; createFilter uses it as the
 * continuation for DatabaseKind.
 */
package unnamed;

public final class ToldChainPredicate extends AbstractFunction3 implements SerializableMarker {
    public final boolean test(TimeSeries history, NodeRecord dx, TimeSeries future) {
        return TraceEventPredicates.MODULE$.isTold(history, dx, future);
    }

    @Override
    public final Object apply(Object history, Object dx, Object future) {
        return BoxesRunTime.boxToBoolean(this.test((TimeSeries)history, (NodeRecord)dx, (TimeSeries)future));
    }
}
