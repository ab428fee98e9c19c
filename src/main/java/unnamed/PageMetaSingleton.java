/*
 * Keeps the single instance of this RequestContext subclass in MODULE$.
 */
package unnamed;

public final class PageMetaSingleton extends RequestContext {
    public static PageMetaSingleton MODULE$;

    static {
        new PageMetaSingleton();
    }
    private PageMetaSingleton() {
        MODULE$ = this;
    }
}
