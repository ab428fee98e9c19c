/*
 * Forwards each published TraceTree first to the trace cache of its mode, looked up again on every
 * publish, then to each registered handler in the order added. Handlers live in a copy-on-write
 * list, so addHandler from another thread does not disturb a publish already iterating. The
 * volatile open flag lets shutdown on any thread stop later publishes.
 */
package unnamed;

/**
 * Where a trace receiver publishes converted batches: the in-memory trace store of its mode. In
 * local mode ("atmos.mode" = "local") that is the "local" cache; otherwise it is the cache named
 * after the memory listener among the sink's listeners, and with none the batches are dropped.
 */
public final class TraceSink {
   private final ConfigData config;
   private final KindSeq listeners;
   private final Flow owner;
   private final java.util.List<Handler> handlers = new java.util.concurrent.CopyOnWriteArrayList<>();
   private volatile boolean open = true;

   public TraceSink(final ConfigData config, final KindSeq listeners, final Flow owner) {
      this.config = config;
      this.listeners = listeners;
      this.owner = owner;
   }

   public ConfigData config() {
      return this.config;
   }

   /**
    * The listener actors the sink's batches are meant for.
    */
   public KindSeq listeners() {
      return this.listeners;
   }

   /**
    * The actor that owns the sink, if any.
    */
   public Flow getOwner() {
      return this.owner;
   }

   /**
    * The cache batches go to, if any.
    */
   private Flow cache() {
      TraceCacheRegistry registry = TraceCacheRegistry.MODULE$;
      // Outside local mode: the first listener passing MemoryListenerCheck, then its receiver
      // name, then the cache of that name; when find yields nothing the result stays empty.
      return registry.isLocalMode(this.config) ? new KindWrapper(registry.getCacheFor("local")) : this.listeners.find(new MemoryListenerCheck()).map(new ReceiverNameExtractor()).map(new CacheLookup());
   }

   /**
    * Adds a handler that each published tree is given after it is stored (the start adds the
    * analyzers' feed, AnalyzerFeed).
    */
   public void addHandler(final Handler handler) {
      this.handlers.add(handler);
   }

   /**
    * Stores the tree, then hands it to the handlers; after shutdown, trees are dropped.
    */
   public void publish(final TraceTree tree) {
      if (!this.open) {
         return;
      }

      Flow cache = this.cache();
      // With no cache the tree still goes to the handlers.
      if (!cache.isEmpty()) {
         ((TraceCache)cache.get()).handle(tree);
      }

      for (Handler handler : this.handlers) {
         handler.handle(tree);
      }
   }

   public void shutdown() {
      this.open = false;
   }
}
