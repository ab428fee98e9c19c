/*
 * Keeps the single instance of this RangeStatsCollector subclass in MODULE$.
 */
package unnamed;

public final class PageIndexSingleton extends RangeStatsCollector {
    public static PageIndexSingleton MODULE$;

    static {
        new PageIndexSingleton();
    }
    private PageIndexSingleton() {
        MODULE$ = this;
    }
}
