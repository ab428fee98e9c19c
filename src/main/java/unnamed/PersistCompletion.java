/*
 * Action for a batch whose id has no pending buffer: it builds a buffer holding the batch,
 * registers it in the owner's pending map under the id, and queues an outbox entry stamped with
 * the current time. run and apply both end in apply$mcV$sp.
 */
package unnamed;

public final class PersistCompletion extends AbstractUnitFunction0 implements ScalaSerializable {
    private final SchedulingActor owner;
    private final KindSeq entry;
    private final Uuid target;
    public final void run() {
        apply$mcV$sp();
    }

    @Override
    public void apply$mcV$sp() {
        PersistResult buffer = new PersistResult();
        buffer.appendAll(entry);
        owner.getPending().put((Object) target, (Object) buffer);
        // The timestamp recorded here is what stop(false) later compares against its cutoff.
        owner.getOutbox().append(Predef.MODULE$.wrapRefArray((Object[]) new QueueEntry2[]{new QueueEntry2(target, System.currentTimeMillis())}));
    }

    @Override
    public final Object apply() {
        run();
        return UnitValue.VALUE;
    }

    public PersistCompletion(SchedulingActor actor, KindSeq batch, Uuid id) {
        super();
        if (actor == null) {
            throw new NullPointerException();
        }
        owner = actor;
        entry = batch;
        target = id;
    }
}
