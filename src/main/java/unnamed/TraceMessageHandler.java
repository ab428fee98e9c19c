/*
 * Partial message handler for a TraceBatcher. A FilterEvents message hands its event sequence to
 * handleEvent, an Ack is swallowed with no action, and anything else goes to the fallback.
 */
package unnamed;

public final class TraceMessageHandler extends AbstractPartialFunction implements Function0 {
    private final TraceBatcher batcher;

    @Override
    public final Object applyOrElse(Object message, Transform fallback) {
        Object object;
        Object object2 = message;
        if (object2 instanceof FilterEvents) {
            KindSeq events = ((FilterEvents)object2).getEvents();
            this.batcher.handleEvent(events);
            object = UnitValue.UNIT;
        } else {
            object = object2 instanceof Ack ? UnitValue.UNIT : fallback.apply(message);
        }
        return object;
    }

    @Override
    public final boolean isDefinedAt(Object object) {
        // Claims exactly the two types that applyOrElse handles itself, so the fallback is reached
        // only for messages this reports as undefined.
        Object object2 = object;
        boolean bl = object2 instanceof FilterEvents ? true : (object2 instanceof Ack ? true : false);
        return bl;
    }

    public TraceMessageHandler(TraceBatcher outer) {
        if (outer == null) {
            throw new NullPointerException();
        }
        this.batcher = outer;
    }
}
