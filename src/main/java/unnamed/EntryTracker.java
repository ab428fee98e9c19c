/*
 * Function that returns the second element of a NamedPair.
 */
package unnamed;

/** The tracker of a (key, tracker) pair. */
public final class EntryTracker extends AbstractFunction1 {
    public EntryTracker(StatsStore store) {
    }

    @Override
    public Object apply(Object pair) {
        // Throws ClassCastException if the argument is not a NamedPair.
        return ((NamedPair) pair).second();
    }
}
