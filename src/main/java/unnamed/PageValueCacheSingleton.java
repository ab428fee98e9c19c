/*
 * Single BufferedStore instance in MODULE$, built with the size read from Limits.MODULE$.maxSize()
 * at class initialization.
 */
package unnamed;

public final class PageValueCacheSingleton extends BufferedStore {
    public static PageValueCacheSingleton MODULE$;

    static {
        new PageValueCacheSingleton();
    }
    private PageValueCacheSingleton() {
        super(Limits.MODULE$.maxSize());
        MODULE$ = this;
    }
}
