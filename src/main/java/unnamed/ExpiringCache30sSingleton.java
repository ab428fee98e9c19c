/*
 * The single ExpiringCache in MODULE$; its flush drops entries older than 30000 ms, or thirty
 * seconds.
 */
package unnamed;

public final class ExpiringCache30sSingleton extends ExpiringCache {
    public static ExpiringCache30sSingleton MODULE$;

    static {
        new ExpiringCache30sSingleton();
    }
    private ExpiringCache30sSingleton() {
        super(30000L);
        MODULE$ = this;
    }
}
