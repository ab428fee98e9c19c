/*
 * Function that returns the first element of a NamedPair.
 */
package unnamed;

/** The key of a (key, tracker) pair. */
public final class EntryKey extends AbstractFunction1 {
    public EntryKey(StatsStore store) {
    }

    @Override
    public Object apply(Object pair) {
        // Throws ClassCastException if the argument is not a NamedPair.
        return ((NamedPair) pair).first();
    }
}
