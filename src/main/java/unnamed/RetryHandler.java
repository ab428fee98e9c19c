/*
 * Sends on a buffer just removed from pending. If the buffer has elements, they are merged into
 * the store under the queue entry's item id and sent to the outer owner as FilterEvents, with the
 * scheduling actor as sender. An empty buffer is dropped.
 */
package unnamed;

public final class RetryHandler extends AbstractFunction1 implements ScalaSerializable {
    private final RemoveHandler parent;
    private final QueueEntry2 entry;

    public final void resendOnFailure(PersistResult buffer) {
        if (!buffer.isEmpty()) {
            Publisher.MODULE$.wrap(parent.getOwner().owner).tell(new FilterEvents(parent.getOwner().fetchOrCache(entry.getItem(), buffer.toKindSeq())), parent.getOwner().getSelf());
        }
    }

    @Override
    public final Object apply(Object o) {
        resendOnFailure((PersistResult) o);
        return UnitValue.VALUE;
    }

    public RetryHandler(RemoveHandler parent, QueueEntry2 entry) {
        super();
        if (parent == null) {
            throw new NullPointerException();
        }
        this.parent = parent;
        this.entry = entry;
    }
}
