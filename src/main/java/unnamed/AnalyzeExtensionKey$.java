/*
 * MODULE$ is the very AnalyzeExtensionKey.MODULE$ object, so both names match by identity.
 */
package unnamed;

/**
 * The empty sequence (Nil) as reached through its module name.
 */
public final class AnalyzeExtensionKey$ {
    public static final AnalyzeExtensionKey MODULE$ = AnalyzeExtensionKey.MODULE$;

    private AnalyzeExtensionKey$() {
    }
}
