/*
 * Keeps the single instance of this QueryNode subclass in MODULE$.
 */
package unnamed;

public final class TimedCacheSingleton extends QueryNode {
    public static TimedCacheSingleton MODULE$;

    static {
        new TimedCacheSingleton();
    }
    private TimedCacheSingleton() {
        MODULE$ = this;
    }
}
