/*
 * Keeps the single instance of this FilterExprNode subclass in MODULE$, set at class
 * initialization.
 */
package unnamed;

public final class PageEvictorSingleton extends FilterExprNode {
    public static PageEvictorSingleton MODULE$;

    static {
        new PageEvictorSingleton();
    }
    private PageEvictorSingleton() {
        MODULE$ = this;
    }
}
