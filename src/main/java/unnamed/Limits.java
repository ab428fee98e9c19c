/*
 * A stateless singleton that caps the span index at 100000 entries; limit hands back whatever
 * count it receives, unchanged.
 */
package unnamed;

/**
 * The bounds of the in-memory stats stores.
 */
public final class Limits {
    public static final Limits MODULE$ = new Limits();

    private Limits() {
    }

    /** The most spans the span index keeps. */
    public int maxSize() {
        return 100000;
    }

    public int limit(int count) {
        return count;
    }
}
