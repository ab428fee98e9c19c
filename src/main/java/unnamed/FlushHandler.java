/*
 * Handles a batch whose id already has a pending buffer. The batch is appended to that buffer. The
 * first outbox entry whose item equals the same id is then found through TargetMatcher and queued
 * again with the current time through RequeueEntry.
 */
package unnamed;

public final class FlushHandler extends AbstractFunction1 implements ScalaSerializable {
    private final SchedulingActor owner;
    private final KindSeq entry;
    public final Uuid target;
    public final void onPersisted(PersistResult buffer) {
        buffer.appendAll(entry);
        owner.getOutbox().find(new TargetMatcher(this)).foreach(new RequeueEntry(this));
    }

    public SchedulingActor getOwner() {
        return owner;
    }

    @Override
    public final Object apply(Object o) {
        onPersisted((PersistResult) o);
        return UnitValue.VALUE;
    }

    public FlushHandler(SchedulingActor actor, KindSeq batch, Uuid id) {
        super();
        if (actor == null) {
            throw new NullPointerException();
        }
        owner = actor;
        entry = batch;
        target = id;
    }
}
