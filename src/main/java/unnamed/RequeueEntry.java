/*
 * Appends to the owner's outbox a copy of a matched queue entry, with the same item and the
 * current time. A partial stop therefore skips it until a full flush interval has passed since
 * this call.
 */
package unnamed;

public final class RequeueEntry extends AbstractFunction1 implements ScalaSerializable {
    private final FlushHandler handler;
    public final void requeue(QueueEntry2 queued) {
        Outbox outbox = handler.getOwner().getOutbox();
        Predef predef = Predef.MODULE$;
        QueueEntry2[] entries = new QueueEntry2[1];
        long currentTimeMillis = System.currentTimeMillis();
        entries[0] = queued.with(queued.itemValue(), currentTimeMillis);
        outbox.append(predef.wrapRefArray((Object[]) entries));
    }

    @Override
    public final Object apply(Object o) {
        requeue((QueueEntry2) o);
        return UnitValue.VALUE;
    }

    public RequeueEntry(FlushHandler handler) {
        super();
        if (handler == null) {
            throw new NullPointerException();
        }
        this.handler = handler;
    }
}
