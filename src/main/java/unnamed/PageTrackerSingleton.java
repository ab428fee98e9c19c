/*
 * Keeps the single instance of this ExprNode subclass in MODULE$.
 */
package unnamed;

public final class PageTrackerSingleton extends ExprNode {
    public static PageTrackerSingleton MODULE$;

    static {
        new PageTrackerSingleton();
    }
    private PageTrackerSingleton() {
        MODULE$ = this;
    }
}
