/*
 * create makes a new EventBuffer on every call and returns what appendAll returns for the given
 * values.
 */
package unnamed;

/**
 * Makes EventBuffers.
 */
public final class BufferRegistry {
    public static final BufferRegistry MODULE$ = new BufferRegistry();

    private BufferRegistry() {
    }

    /** A new buffer holding the given values. */
    public EventBuffer create(Object values) {
        return new EventBuffer().appendAll(values);
    }
}
