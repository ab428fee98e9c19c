/*
 * f() makes a new empty aFI on every call, and d() gives the shared CollectionsFactory builder.
 */
package unnamed;

/**
 * The companion of aFI: its empty value and its builder.
 */
public final class aFJ {
    public static final aFJ MODULE$ = new aFJ();

    private aFJ() {
    }

    public Object d() {
        return CollectionsFactory.BUILDER;
    }

    public aFI f() {
        return new aFI(new Object[0]);
    }
}
