/*
 * True for a trace event whose payload is an ActorCompleted, unless
 * TraceEventPredicates.isActiveAnnotation accepts the same event; apply returns the result boxed.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorCompleted;

public final class ActorCompletedMatcher extends AbstractFunction1 implements Function0 {
    public final boolean isActorCompleted(NodeRecord ev) {
        return ev.getPayload() instanceof ActorCompleted && !TraceEventPredicates.MODULE$.isActiveAnnotation(ev);
    }

    @Override
    public final Object apply(Object v1) {
        return NumberBoxer.boxBoolean(isActorCompleted((NodeRecord) v1));
    }
}
