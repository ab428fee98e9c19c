/*
 * A predicate that is true when a queue entry's item id equals the FlushHandler's target id, with
 * two nulls counting as equal. FlushHandler uses it to find the outbox entry for its batch.
 */
package unnamed;

public final class TargetMatcher extends AbstractFunction1 implements ScalaSerializable {
    private final FlushHandler handler;

    public final boolean matches(QueueEntry2 queued) {
        Uuid item = queued.getItem();
        Uuid other = handler.target;
        return item == null ? other == null : item.equals(other);
    }

    @Override
    public final Object apply(Object o) {
        return NumberBoxer.boxBoolean(matches((QueueEntry2) o));
    }

    public TargetMatcher(FlushHandler handler) {
        super();
        if (handler == null) {
            throw new NullPointerException();
        }
        this.handler = handler;
    }
}
