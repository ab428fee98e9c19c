/*
 * MODULE$ is the very instance AnalyzeExtensionKey.MODULE$, not a copy of it.
 */
package unnamed;

/**
 * The empty sequence under its compiled module name.
 */
public final class aDk {
    public static final AnalyzeExtensionKey MODULE$ = AnalyzeExtensionKey.MODULE$;

    private aDk() {
    }
}
