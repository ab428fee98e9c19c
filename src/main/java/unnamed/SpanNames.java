/*
 * Derives a display name for a span kind from its short name; touch does nothing.
 */
package unnamed;

/**
 * The full names of the span kinds: the short name without its leading underscore, e.g.
 * "_message" gives "message".
 */
public final class SpanNames {
    /** Hook run as each kind singleton is made; the names need no registration. */
    public static void touch(Labelled kind) {
    }

    public static String describe(Labelled kind) {
        String name = kind.shortName();
        // Only one underscore is removed: "__x" gives "_x", and "" stays "".
        return name.startsWith("_") ? name.substring(1) : name;
    }

    private SpanNames() {
    }
}
