/*
 * Function that casts a record's payload to ActionResponseAnnotation; any other payload makes the
 * cast throw ClassCastException.
 */
package unnamed;

import com.typesafe.atmos.trace.ActionResponseAnnotation;

public final class ResponseAnnotationCast extends AbstractFunction1 implements SerializableMarker {
    public final ActionResponseAnnotation asResponseAnnotation(NodeRecord record) {
        return (ActionResponseAnnotation)record.payload();
    }

    @Override
    public final Object apply(Object record) {
        return this.asResponseAnnotation((NodeRecord)record);
    }

    public ResponseAnnotationCast(TraceFlows flows) {
    }
}
