/*
 * Creates the cache for a key on first use. The key "local" gets the shared LocalTraceCache, and
 * any other key, null included, gets a new TraceCache of CacheConfig's size.
 */
package unnamed;

public final class CacheFactory extends AbstractFunction0 implements asE {
   private final String key;

   public final TraceCache create() {
      String requested = this.key;
      String local = "local";
      TraceCache cache;
      if (requested == null ? local == null : requested.equals(local)) {
         cache = LocalTraceCache.MODULE$;
      } else {
         cache = new TraceCache(CacheConfig.MODULE$.getMaxSize());
      }

      // Adds the key and cache to the registry's caches field directly, without taking the
      // registry's monitor itself.
      TraceCacheRegistry.MODULE$.caches = TraceCacheRegistry.MODULE$.caches.c(new NamedPair(this.key, cache));
      return cache;
   }

   @Override
   public final Object apply() {
      return this.create();
   }

   public CacheFactory(final String key) {
      this.key = key;
   }
}
