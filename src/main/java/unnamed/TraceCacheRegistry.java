/*
 * Process-wide map from cache keys to TraceCache instances, filled by CacheFactory on first
 * lookup. forReceiver derives the key from the receiver's sink. The key is "local" when the sink
 * config's mode setting equals "local"; otherwise it is the actor path name of the listener that
 * MemoryListenerCheck finds.
 */
package unnamed;

public final class TraceCacheRegistry {
   public static TraceCacheRegistry MODULE$;
   public aCT caches;

   static {
      new TraceCacheRegistry();
   }

   private synchronized TraceCache lookupOrCreate(final String key) {
      // Holds the registry monitor during the lookup and the fallback; removeCache takes the same
      // monitor.
      return (TraceCache)this.caches.e(key).getOrElse(new CacheFactory(key));
   }

   public TraceCache getCacheFor(final String key) {
      return this.lookupOrCreate(key);
   }

   public Flow forReceiver(final TraceReceiver receiver) {
      return this.resolveSource(receiver).map(new CacheLookup());
   }

   public Flow resolveSource(final TraceReceiver receiver) {
      return this.isLocal(receiver) ? new KindWrapper("local") : this.remoteSource(receiver).map(new ReceiverNameExtractor());
   }

   public boolean isLocal(final TraceReceiver receiver) {
      return this.isLocalMode(receiver.getSink().config());
   }

   public boolean isLocalMode(final ConfigData metadata) {
      String mode = metadata.getString("atmos.mode");
      String local = "local";
      // A missing mode, read as null, counts as not local.
      if (mode == null) {
         if (local == null) {
            return true;
         }
      } else if (mode.equals(local)) {
         return true;
      }

      return false;
   }

   public Flow remoteSource(final TraceReceiver receiver) {
      return receiver.getSink().listeners().find(new MemoryListenerCheck());
   }

   public synchronized void removeCache(final String key) {
      this.caches = (aCT)this.caches.f(key);
   }

   private TraceCacheRegistry() {
      MODULE$ = this;
      this.caches = arX.MODULE$.b().e();
   }
}
