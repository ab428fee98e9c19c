package unnamed;

import com.typesafe.atmos.trace.ActorInfo;

/**
 * Predicate form of isTempActor, used by hasMatchingInfo to test the actor an event resolves to.
 */
public final class ActorInfoFilter extends aNK
    implements asE {
    private final TraceEventSource source;

    public final boolean matches(ActorInfo cursor) {
        return this.source.isTempActor(cursor);
    }

    @Override
    public final Object apply(Object v1) {
        return aOg.a(this.matches((ActorInfo) v1));
    }

    public ActorInfoFilter(TraceEventSource traceEventSource) {
        if (traceEventSource == null) {
            throw new NullPointerException();
        }
        this.source = traceEventSource;
    }
}
