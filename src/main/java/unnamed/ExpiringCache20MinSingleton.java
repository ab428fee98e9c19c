/*
 * Holds the only instance of this ExpiringIndex subclass in MODULE$, constructed with 1200000.
 */
package unnamed;

public final class ExpiringCache20MinSingleton extends ExpiringIndex {
    public static ExpiringCache20MinSingleton MODULE$;

    static {
        new ExpiringCache20MinSingleton();
    }
    private ExpiringCache20MinSingleton() {
        super(1200000L);
        MODULE$ = this;
    }
}
