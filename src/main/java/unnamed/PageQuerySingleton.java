/*
 * Keeps the single instance of this MethodStatsCollector subclass in MODULE$.
 */
package unnamed;

public final class PageQuerySingleton extends MethodStatsCollector {
    public static PageQuerySingleton MODULE$;

    static {
        new PageQuerySingleton();
    }
    private PageQuerySingleton() {
        MODULE$ = this;
    }
}
