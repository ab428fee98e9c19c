/*
 * Three-argument predicate that tests only whether the middle trace event's payload is an
 * ActorReceived; the two TimeSeries arguments play no part in the result.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorReceived;

public final class ActorReceivedMatcher extends AbstractFunction3 implements Function0 {
    public final boolean isActorReceived(TimeSeries x, NodeRecord ev, TimeSeries y) {
        return ev.getPayload() instanceof ActorReceived;
    }

    @Override
    public final Object apply(Object v1, Object v2, Object v3) {
        return NumberBoxer.boxBoolean(isActorReceived((TimeSeries) v1, (NodeRecord) v2, (TimeSeries) v3));
    }
}
