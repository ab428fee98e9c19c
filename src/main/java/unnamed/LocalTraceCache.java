/*
 * Shared singleton TraceCache sized by CacheConfig, which CacheFactory returns for the key
 * "local".
 */
package unnamed;

public final class LocalTraceCache extends TraceCache {
   public static LocalTraceCache MODULE$;

   static {
      new LocalTraceCache();
   }

   private LocalTraceCache() {
      super(CacheConfig.MODULE$.getMaxSize());
      MODULE$ = this;
   }
}
