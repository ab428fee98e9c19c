/*
 * The single KeyedPageStore instance in MODULE$, assigned only after the parent constructor
 * finishes.
 */
package unnamed;

public final class PageSessionSingleton extends KeyedPageStore {
    public static PageSessionSingleton MODULE$;

    static {
        new PageSessionSingleton();
    }
    private PageSessionSingleton() {
        MODULE$ = this;
    }
}
