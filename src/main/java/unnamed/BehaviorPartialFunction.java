/*
 * Message handler of a SchedulingActor: applyOrElse acts on four message kinds, and isDefinedAt
 * answers true for exactly those four, so the two methods must change together. The three
 * singleton messages are matched by null-tolerant equality against their MODULE$ instances, in the
 * order purge, flush, then force-flush-and-exit. FilterEvents is matched by type. Every handled
 * case yields the unit value, and anything else goes to the supplied default handler.
 */
package unnamed;

public final class BehaviorPartialFunction extends AbstractPartialFunction implements ScalaSerializable {
    private final SchedulingActor owner;

    @Override
    public final Object applyOrElse(Object o, Transform defaultHandler) {
        Object message = o;
        PurgeMessage purge = PurgeMessage.MODULE$;
        Object purgeCandidate = message;
        Object result;
        if (purge == null ? purgeCandidate == null : purge.equals(purgeCandidate)) {
            owner.clearStore();
            result = UnitValue.VALUE;
        } else {
            FlushMessage flushMessage = FlushMessage.MODULE$;
            Object flushCandidate = message;
            if (flushMessage == null ? flushCandidate == null : flushMessage.equals(flushCandidate)) {
                // Flush passes isDraining(), which returns false in SchedulingActor, so only
                // outbox entries queued more than one flush interval ago are sent.
                owner.stop(owner.isDraining());
                result = UnitValue.VALUE;
            } else {
                ForceFlushAndExitMessage forceMessage = ForceFlushAndExitMessage.MODULE$;
                Object forceCandidate = message;
                if (forceMessage == null ? forceCandidate == null : forceMessage.equals(forceCandidate)) {
                    // Sends and clears all pending buffers and the outbox before the actor asks
                    // its context to stop itself.
                    owner.stop(true);
                    owner.getContext().stop(owner.getSelf());
                    result = UnitValue.VALUE;
                } else if (message instanceof FilterEvents) {
                    KindSeq batch = ((FilterEvents) message).getEvents();
                    UnitValue unit;
                    // An empty batch is skipped because onRequest takes the id from the batch's
                    // first element and needs one to exist.
                    if (batch.isEmpty()) {
                        unit = UnitValue.VALUE;
                    } else {
                        owner.onRequest(batch);
                        unit = UnitValue.VALUE;
                    }
                    result = unit;
                } else {
                    // Unmatched messages go to defaultHandler with the original object, and its
                    // result is returned.
                    result = defaultHandler.apply(o);
                }
            }
        }
        return result;
    }

    @Override
    public final boolean isDefinedAt(Object o) {
        Object message = o;
        PurgeMessage purge = PurgeMessage.MODULE$;
        Object purgeCandidate = message;
        boolean defined;
        if (purge == null ? purgeCandidate == null : purge.equals(purgeCandidate)) {
            defined = true;
        } else {
            FlushMessage flushMessage = FlushMessage.MODULE$;
            Object flushCandidate = message;
            if (flushMessage == null ? flushCandidate == null : flushMessage.equals(flushCandidate)) {
                defined = true;
            } else {
                ForceFlushAndExitMessage forceMessage = ForceFlushAndExitMessage.MODULE$;
                Object forceCandidate = message;
                if (forceMessage == null ? forceCandidate == null : forceMessage.equals(forceCandidate)) {
                    defined = true;
                } else if (message instanceof FilterEvents) {
                    defined = true;
                } else {
                    defined = false;
                }
            }
        }
        return defined;
    }

    public BehaviorPartialFunction(SchedulingActor actor) {
        super();
        // Every handled case calls into the owner, so a null owner is rejected at construction.
        if (actor == null) {
            throw new NullPointerException();
        }
        owner = actor;
    }
}
