/*
 * Predicate adapter that reports whether an ActorInfo is a temporary actor by asking its
 * TraceEventSource; apply boxes the boolean so it can act as a generic one-argument function.
 */
package unnamed;

import com.typesafe.atmos.trace.ActorInfo;

public final class ActorInfoFilter extends AbstractFunction1
    implements asE {
    private final TraceEventSource source;

    public final boolean matches(ActorInfo cursor) {
        return this.source.isTempActor(cursor);
    }

    @Override
    public final Object apply(Object v1) {
        return NumberBoxer.box(this.matches((ActorInfo) v1));
    }

    /**
     * A null source is rejected here, so matches cannot fail on it later.
     */
    public ActorInfoFilter(TraceEventSource traceEventSource) {
        if (traceEventSource == null) {
            throw new NullPointerException();
        }
        this.source = traceEventSource;
    }
}
