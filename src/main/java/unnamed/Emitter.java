/*
 * Gathers keys in the order they are emitted, as a chainable wrapper over append.
 */
package unnamed;

/**
 * Collects the keys the group-by stages emit, in order.
 */
public class Emitter extends PersistResult {
    public Emitter emit(Object key) {
        append(key);
        // Returning this lets several emit calls be chained.
        return this;
    }
}
