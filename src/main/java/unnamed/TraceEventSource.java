/*
 * Contract for finding which actor and which receive an event belongs to. The default methods are
 * aliases: isTempActor forwards to isTracked, resolveTrace to startTrace and resolveTraceOrNone to
 * endTrace, so implementations need only the four abstract methods.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorInfo;

/**
 * An analyzer that finds, for a trace event, the actor the event counts against by walking the
 * event's ancestors in its trace store (the walks themselves are TraceResolver's).
 */
public interface TraceEventSource {
    /** The actor the event is counted against. */
    Flow startTrace(NodeRecord event);

    /** The nearest ActorReceived ancestor of the event. */
    Flow endTrace(NodeRecord event);

    /** Whether an ActorAsked ancestor is near enough. */
    boolean isTraced(NodeRecord event);

    /** Whether the actor is a temporary one. */
    boolean isTracked(ActorInfo info);

    default boolean isTempActor(ActorInfo info) {
        return isTracked(info);
    }

    default Flow resolveTrace(NodeRecord event) {
        return startTrace(event);
    }

    default Flow resolveTraceOrNone(NodeRecord event) {
        return endTrace(event);
    }
}
