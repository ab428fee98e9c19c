/*
 * Keeps the sole instance of this NamedExprNode subclass in MODULE$, set during class
 * initialization.
 */
package unnamed;

public final class ExpiringStoreSingleton extends NamedExprNode {
    public static ExpiringStoreSingleton MODULE$;

    static {
        new ExpiringStoreSingleton();
    }
    private ExpiringStoreSingleton() {
        MODULE$ = this;
    }
}
