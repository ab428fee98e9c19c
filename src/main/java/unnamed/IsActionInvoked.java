/*
 * Predicate true when a payload is an ActionInvoked event; apply casts the argument and boxes the
 * boolean result.
 */
package unnamed;

import com.typesafe.atmos.trace.ActionInvoked;

public final class IsActionInvoked extends AbstractFunction1 implements SerializableMarker {
    public final boolean isInvoked(EventPayload payload) {
        return payload instanceof ActionInvoked;
    }

    @Override
    public final Object apply(Object payload) {
        return BoxesRunTime.boxToBoolean(this.isInvoked((EventPayload)payload));
    }

    public IsActionInvoked(TraceFlows flows) {
    }
}
