/*
 * Maps a ThroughputTracker to its getLagAtMaxLag value, boxed through NumberBoxer; the store
 * argument is ignored.
 */
package unnamed;

/** A tracker's time in mailbox of the message taken last. */
public final class TotalOf extends AbstractFunction1 {
    public TotalOf(StatsStore store) {
    }

    @Override
    public Object apply(Object tracker) {
        return NumberBoxer.box(((ThroughputTracker) tracker).getLagAtMaxLag());
    }
}
