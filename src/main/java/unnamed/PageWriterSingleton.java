/*
 * Keeps the single instance of this DefaultCacheHolder subclass in MODULE$, set at class
 * initialization.
 */
package unnamed;

public final class PageWriterSingleton extends DefaultCacheHolder {
    public static PageWriterSingleton MODULE$;

    static {
        new PageWriterSingleton();
    }
    private PageWriterSingleton() {
        MODULE$ = this;
    }
}
