/*
 * The single AbstractPageStore instance in MODULE$, set after the parent constructor has run.
 */
package unnamed;

public final class PageStoreSingleton extends AbstractPageStore {
    public static PageStoreSingleton MODULE$;

    static {
        new PageStoreSingleton();
    }
    private PageStoreSingleton() {
        MODULE$ = this;
    }
}
