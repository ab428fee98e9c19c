/*
 * Fills a new StatsStream from a sequence of pairs.
 */
package unnamed;

/**
 * Makes StatsStreams.
 */
public final class StatsStoreFactory {
    public static final StatsStoreFactory MODULE$ = new StatsStoreFactory();

    private StatsStoreFactory() {
    }

    /** A new stream holding the given (key, value) pairs. */
    public StatsStream create(Object pairs) {
        final StatsStream stream = new StatsStream();
        KindSeq.from(pairs).foreach(new AbstractFunction1() {
            @Override
            public Object apply(Object pair) {
                // Each element must be a NamedPair, or the cast throws. Pairs are applied in
                // sequence order, and an empty sequence gives an empty stream.
                stream.update(((NamedPair) pair).first(), ((NamedPair) pair).second());
                return UnitValue.UNIT;
            }
        });
        return stream;
    }
}
