/*
 * Singleton whose only instance is stored in MODULE$ during static initialization; getMaxSize
 * always returns 10000.
 */
package unnamed;

public final class CacheConfig {
   public static CacheConfig MODULE$;

   static {
      new CacheConfig();
   }

   public int getMaxSize() {
      return 10000;
   }

   private CacheConfig() {
      MODULE$ = this;
   }
}
