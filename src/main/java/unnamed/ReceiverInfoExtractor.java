/*
 * A function from a received trace record to its actor.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorAnnotation;

/**
 * Gives the actor of a received event (an ActorReceived record).
 */
public final class ReceiverInfoExtractor extends AbstractFunction1 implements Applicable {
    public ReceiverInfoExtractor(TraceEventSource source) {
    }

    @Override
    public Object apply(Object received) {
        // Casts the argument to NodeRecord and its payload to ActorAnnotation; any other type
        // throws ClassCastException.
        return ((ActorAnnotation) ((NodeRecord) received).payload()).getActor();
    }
}
