/*
 * A predicate over (key, tracker) pairs that returns a boxed Boolean.
 */
package unnamed;

/** Keeps the (key, tracker) pairs whose tracker saw nothing since the cutoff. */
public final class OlderThan extends AbstractFunction1 {
    private final long cutoff;

    public OlderThan(StatsStore store, long cutoff) {
        // The store argument is not kept.
        this.cutoff = cutoff;
    }

    @Override
    public Object apply(Object pair) {
        ThroughputTracker tracker = (ThroughputTracker) ((NamedPair) pair).second();
        // Uses the later of the tracker's two times. For example, cutoff 100 with times 90 and 120
        // gives false.
        return NumberBoxer.box(Math.max(tracker.getMaxLag(), tracker.getMaxCountTime()) < cutoff);
    }
}
