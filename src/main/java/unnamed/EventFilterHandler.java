/*
 * Partial message handler for a TraceForwarder. It claims every TraceEnvelope but forwards one to
 * the actor's channel, with the actor's source as sender, only if it is unhandled and its event's
 * simple class name is in the actor's class-name set. The rest are silently dropped, and other
 * messages go to the fallback.
 */
package unnamed;

public final class EventFilterHandler extends AbstractPartialFunction implements Function0 {
    private final TraceForwarder actor;

    @Override
    public final Object applyOrElse(Object message, Transform fallback) {
        Object object;
        Object object2 = message;
        if (object2 instanceof TraceEnvelope) {
            TraceEnvelope envelope = (TraceEnvelope)object2;
            // Matching is by simple name, so event classes that share a simple name in different
            // packages are treated alike.
            if (!envelope.isHandled() && this.actor.getClassNames().contains(envelope.getEvent().getClass().getSimpleName())) {
                Publisher.MODULE$.wrap(this.actor.getChannel()).tell(envelope, this.actor.getSource());
                object = UnitValue.UNIT;
            } else {
                object = UnitValue.UNIT;
            }
        } else {
            object = fallback.apply(message);
        }
        return object;
    }

    @Override
    public final boolean isDefinedAt(Object object) {
        boolean bl = object instanceof TraceEnvelope ? true : false;
        return bl;
    }

    public EventFilterHandler(TraceForwarder outer) {
        if (outer == null) {
            throw new NullPointerException();
        }
        this.actor = outer;
    }
}
