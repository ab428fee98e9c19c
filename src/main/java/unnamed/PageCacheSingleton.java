/*
 * Keeps the one instance of this StatsCollectorImpl subclass in MODULE$.
 */
package unnamed;

public final class PageCacheSingleton extends StatsCollectorImpl {
    public static PageCacheSingleton MODULE$;

    static {
        new PageCacheSingleton();
    }
    private PageCacheSingleton() {
        MODULE$ = this;
    }
}
