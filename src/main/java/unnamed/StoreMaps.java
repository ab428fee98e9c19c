/*
 * Holds the single StoreMaps module, which builds StoreMaps from collections of pairs.
 */
package unnamed;

/**
 * Makes the StoreMaps of a store context.
 */
public final class StoreMaps {
    public static final StoreMaps MODULE$ = new StoreMaps();

    private StoreMaps() {
    }

    /** A new map holding the given (key, value) pairs. */
    public StoreMap forKey(Object pairs) {
        StoreMap map = new StoreMap();
        // KindSeq.from turns the argument into a sequence and attach copies each NamedPair in, so
        // a repeated key keeps its last value.
        map.attach(KindSeq.from(pairs));
        return map;
    }

    /** Names a collection as the result kind; results are always KindSeqs. */
    public Object collector() {
        return this;
    }
}
