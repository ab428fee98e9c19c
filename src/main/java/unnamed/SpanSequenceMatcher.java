/*
 * Three-argument predicate that delegates entirely to TraceEventPredicates.isRemoteSent on both
 * series and the event, and returns the result boxed.
 */
package unnamed;

public final class SpanSequenceMatcher extends AbstractFunction3 implements Function0 {
    public final boolean matchesSpanSequence(TimeSeries x, NodeRecord ev, TimeSeries y) {
        return TraceEventPredicates.MODULE$.isRemoteSent(x, ev, y);
    }

    @Override
    public final Object apply(Object v1, Object v2, Object v3) {
        return NumberBoxer.boxBoolean(matchesSpanSequence((TimeSeries) v1, (NodeRecord) v2, (TimeSeries) v3));
    }
}
