/*
 * Stateless; MODULE$ is the one shared instance.
 */
package unnamed;

/**
 * Reads a comma-separated list of bucket bounds, e.g. "100,1000,10000", as Longs.
 */
public final class BoundaryParser {
    public static final BoundaryParser MODULE$ = new BoundaryParser();

    private BoundaryParser() {
    }

    public KindSeq parse(String bounds) {
        // Blank input gives an empty sequence. Spaces around commas are dropped and trailing empty
        // fields vanish, so "100, 1000," gives [100, 1000].
        String[] parts = bounds.trim().isEmpty() ? new String[0] : bounds.trim().split("\\s*,\\s*");
        Object[] values = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) {
            // A non-numeric or empty field, e.g. the first one in ",100", throws
            // NumberFormatException.
            values[i] = Long.valueOf(parts[i]);
        }
        return KindSeq.of(values);
    }
}
