/*
 * Makes a fresh ListBuilder for an analysis stage to collect span stats keys.
 */
package unnamed;

/**
 * Makes the buffers the analysis stages add span stats keys to.
 */
public final class CollectorFactory {
    public static final CollectorFactory MODULE$ = new CollectorFactory();

    private CollectorFactory() {
    }

    public ListBuilder newCollector() {
        // A new builder on every call, so separate stages never add to the same buffer.
        return new ListBuilder();
    }
}
