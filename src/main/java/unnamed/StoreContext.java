/*
 * Contract for a store shared by the helper functions in this package. EvictionHandler removes
 * keys from getPrimary, getSecondary and getCache. The deferred lookups call keyFor with lookup,
 * lookupSpanKey or lookupSpanState. StoreLookup and StoredPairMapper unwrap
 * spanStatsFor(key).value(). StoreFactory passes getFactory to a PersistentActor, which uses
 * getSettings to find its flush interval; its behavior runs a handler over getDispatcher and logs
 * getName.
 */
package unnamed;

public abstract interface StoreContext extends LogAware, ActorBehavior, DispatcherAnalysisTarget {
   public abstract void setKey(DispatcherRef key);

   public abstract void setCount(long count);

   public abstract void setTotal(long total);

   public abstract void setOpen(boolean open);

   public abstract void setClosed(boolean closed);

   public abstract void setPrimary(StoreMap map);

   public abstract void setSecondary(StoreMap map);

   public abstract void setTertiary(StoreMap map);

   public abstract void setCache(StoreMap map);

   public abstract TraceStore getMetrics();

   /**
    * The StoreTarget returned here is where a PersistentActor built by StoreFactory writes its
    * flushed stats.
    */
   public abstract StoreTarget getFactory();

   public abstract Flow getDispatcher();

   public abstract String getName();

   public abstract BaseActor getSettings();

   public abstract ActorRef getScheduler();

   public abstract long getTimestamp();

   public abstract void setTimestamp(long timestamp);

   public abstract DispatcherRef getCurrentKey();

   public abstract long getCount();

   public abstract long getTotal();

   public abstract boolean isOpen();

   public abstract boolean isClosed();

   public abstract void advanceWindow(long time);

   public abstract StoreMap getPrimary();

   public abstract StoreMap getSecondary();

   public abstract StoreMap getTertiary();

   public abstract int getSize();

   public abstract void setSize(int size);

   public abstract StoreMap getCache();

   public abstract void recordSpan(Object key, long time);

   public abstract void flush();

   public abstract void reset();

   public abstract long getLastUpdate();

   /**
    * Translates a key before lookup; DeferredRecordLookup calls this and then lookup on the
    * result.
    */
   public abstract Object keyFor(Object key);

   public abstract Object lookupSpanKey(Object key);

   public abstract Object lookupSpanState(Object key);

   /**
    * StoreLookup and StoredPairMapper call value() on the result, so it is dereferenced directly.
    */
   public abstract StoredValue spanStatsFor(Object key);

   public abstract StoredValue lookup(Object key);

   public abstract void close();

   public abstract void rollWindow(long time);

   public abstract void stop();
}
