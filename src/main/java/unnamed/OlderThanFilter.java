package unnamed;

/**
 * A predicate selecting queue entries enqueued strictly before the cutoff in milliseconds. With
 * cutoff 1000, an entry at 999 passes and one at 1000 does not.
 */
public final class OlderThanFilter extends AbstractFunction1 implements ScalaSerializable {
    private final long cutoff;

    public final boolean isOlderThan(QueueEntry2 queued) {
        return queued.getEnqueuedAt() < cutoff;
    }

    @Override
    public final Object apply(Object o) {
        return NumberBoxer.boxBoolean(isOlderThan((QueueEntry2) o));
    }

    public OlderThanFilter(SchedulingActor actor, long cutoff) {
        super();
        this.cutoff = cutoff;
    }
}
