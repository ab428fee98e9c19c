/*
 * Predicate over one trace event that holds exactly when TraceEventPredicates.isFutureResult
 * holds; apply returns the result boxed.
 */
package unnamed;

public final class TraceEventFilter extends AbstractFunction1 implements Function0 {
    public final boolean acceptsTraceEvent(NodeRecord ev) {
        return TraceEventPredicates.MODULE$.isFutureResult(ev);
    }

    @Override
    public final Object apply(Object v1) {
        return NumberBoxer.boxBoolean(acceptsTraceEvent((NodeRecord) v1));
    }
}
