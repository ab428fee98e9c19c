/*
 * Keeps the single DocumentPageLoader instance in MODULE$. The field is set only after the parent
 * constructor, including CacheSupport.initialize, has finished.
 */
package unnamed;

public final class DocumentPageLoaderSingleton extends DocumentPageLoader {
    public static DocumentPageLoaderSingleton MODULE$;

    static {
        new DocumentPageLoaderSingleton();
    }
    private DocumentPageLoaderSingleton() {
        MODULE$ = this;
    }
}
