/*
 * Single KeyedCacheStore instance in MODULE$, assigned after the parent constructor has run.
 */
package unnamed;

public final class KeyedCacheStoreSingleton extends KeyedCacheStore {
    public static KeyedCacheStoreSingleton MODULE$;

    static {
        new KeyedCacheStoreSingleton();
    }
    private KeyedCacheStoreSingleton() {
        MODULE$ = this;
    }
}
