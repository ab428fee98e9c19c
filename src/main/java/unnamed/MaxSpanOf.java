/*
 * A function over (key, tracker) pairs that ignores the key and boxes the tracker's longest
 * recorded time in mailbox.
 */
package unnamed;

/** The longest time in mailbox a (key, tracker) pair's tracker saw. */
public final class MaxSpanOf extends AbstractFunction1 {
    public MaxSpanOf(StatsStore store) {
    }

    @Override
    public Object apply(Object pair) {
        return NumberBoxer.box(((ThroughputTracker) ((NamedPair) pair).second()).getMaxSpan());
    }
}
