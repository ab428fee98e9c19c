/*
 * A KindSeq over a zero-length array, with one shared instance.
 */
package unnamed;

/**
 * The empty sequence (Nil); its one instance is MODULE$.
 */
public final class AnalyzeExtensionKey extends KindSeq {
    public static final AnalyzeExtensionKey MODULE$ = new AnalyzeExtensionKey();
    public static final AnalyzeExtensionKey INSTANCE = MODULE$;

    private AnalyzeExtensionKey() {
        super(new Object[0]);
    }

    /**
     * If an instance is deserialized, MODULE$ takes its place, so only one exists.
     */
    private Object readResolve() {
        return MODULE$;
    }
}
