/*
 * A function over (key, tracker) pairs that ignores the key and boxes the tracker's largest
 * recorded mailbox size.
 */
package unnamed;

/** The largest mailbox size a (key, tracker) pair's tracker saw. */
public final class MaxCountOf extends AbstractFunction1 {
    public MaxCountOf(StatsStore store) {
    }

    @Override
    public Object apply(Object pair) {
        return NumberBoxer.box(((ThroughputTracker) ((NamedPair) pair).second()).getMaxCount());
    }
}
