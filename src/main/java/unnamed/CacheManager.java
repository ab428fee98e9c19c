/*
 * Keeps one process-wide map from name to DuplicateCache, reached through create(). Callers check
 * containsCache, register a cache with addCache and later look it up with cacheFor. The map is
 * concurrent, so threads may register and look up caches at once.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The process-wide registry of named DuplicateCaches.
 */
public class CacheManager {
    /**
     * Set once under the class lock in create(). After that, every caller gets the same manager.
     */
    private static CacheManager singleton;

    private final ConcurrentHashMap<String, DuplicateCache> caches = new ConcurrentHashMap<String, DuplicateCache>();

    /** The one shared manager, made on first use. */
    public static synchronized CacheManager create() {
        if (singleton == null) {
            singleton = new CacheManager();
        }
        return singleton;
    }

    public boolean containsCache(String name) {
        return caches.containsKey(name);
    }

    public void addCache(DuplicateCache cache) {
        // The first cache added under a name wins. A later cache with the same name is dropped
        // without any error.
        caches.putIfAbsent(cache.getName(), cache);
    }

    public DuplicateCache cacheFor(String name) {
        return caches.get(name);
    }

    Collection<DuplicateCache> getCaches() {
        // A live view of the map's values, so caches added later also show up in it.
        return caches.values();
    }
}
