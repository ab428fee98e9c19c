/*
 * Reads a tracker's current mailbox size as a boxed value.
 */
package unnamed;

/** A tracker's current mailbox size. */
public final class CountOf extends AbstractFunction1 {
    public CountOf(StatsStore store) {
    }

    @Override
    public Object apply(Object tracker) {
        // Fails with ClassCastException unless the argument is a ThroughputTracker.
        return NumberBoxer.box(((ThroughputTracker) tracker).getCount());
    }
}
