/*
 * For a queue entry, removes the entry's item id from the owner's pending map. If a buffer was
 * there, it passes the buffer to a RetryHandler to be sent on. An entry whose id is no longer
 * pending does nothing.
 */
package unnamed;

public final class RemoveHandler extends AbstractFunction1 implements ScalaSerializable {
    private final SchedulingActor owner;

    public final void removeEntry(QueueEntry2 queued) {
        owner.getPending().remove(queued.getItem()).foreach(new RetryHandler(this, queued));
    }

    public SchedulingActor getOwner() {
        return owner;
    }

    @Override
    public final Object apply(Object o) {
        removeEntry((QueueEntry2) o);
        return UnitValue.VALUE;
    }

    public RemoveHandler(SchedulingActor actor) {
        super();
        if (actor == null) {
            throw new NullPointerException();
        }
        owner = actor;
    }
}
