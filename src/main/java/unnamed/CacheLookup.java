/*
 * Function adapter that maps a cache key to TraceCacheRegistry's cache for that key, going through
 * the registry's create-on-demand lookup.
 */
package unnamed;

public final class CacheLookup extends AbstractFunction1 implements asE {
   public final TraceCache lookup(final String key) {
      return TraceCacheRegistry.MODULE$.getCacheFor(key);
   }

   @Override
   public final Object apply(final Object key) {
      return this.lookup((String)key);
   }
}
