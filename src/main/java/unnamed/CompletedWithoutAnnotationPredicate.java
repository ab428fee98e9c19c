/*
 * Predicate true for records whose payload is ActorCompleted and that
 * TraceEventPredicates.isActiveAnnotation does not flag.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorCompleted;

public final class CompletedWithoutAnnotationPredicate extends AbstractFunction1 implements SerializableMarker {
    public final boolean test(NodeRecord dx) {
        return dx.payload() instanceof ActorCompleted && !TraceEventPredicates.MODULE$.isActiveAnnotation(dx);
    }

    @Override
    public final Object apply(Object dx) {
        return BoxesRunTime.boxToBoolean(this.test((NodeRecord)dx));
    }
}
