/*
 * Exposes Predef's single instance under two more names, MODULE$ and INSTANCE, which are the same
 * object.
 */
package unnamed;

/**
 * The implicit helpers under another module name; they are those of Predef.
 */
public final class StringConversions {
    public static final Predef MODULE$ = Predef.MODULE$;
    public static final Predef INSTANCE = MODULE$;

    private StringConversions() {
    }
}
