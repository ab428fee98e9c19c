/*
 * Remembers keys in a per-actor named cache so that repeated keys can be flagged as duplicates.
 * Each method builds the cache name from a fixed prefix plus the actor's name. The cache manager
 * is created on first access, under the instance lock. recordAll stores every key with the lock
 * value as its payload, and isDuplicate reports true when a stored entry with a non-null value
 * exists for the key.
 */
package unnamed;

import java.lang.management.ManagementFactory;

public class DuplicatesDetector implements DuplicateStore {
  private final BaseActor context;

  // Creates the cache once, on first use.
  private CacheManager getOrCreateCache() {
    synchronized (this) {
      if (!initialized) {
        cache = createCache();
        initialized = true;
      }
    }
    return cache;
  }

  private final Object lock;

  public final Object getLock() {
    return lock;
  }

  public CacheManager getCache() {
    // After initialization the volatile flag lets callers skip the lock; before that,
    // getOrCreateCache builds the manager.
    return initialized ? cache : getOrCreateCache();
  }

  private CacheManager cache;
  private volatile boolean initialized;

  @Override
  public boolean isDuplicate(Filter key) {
    CacheManager cacheManager = getCache();

    RemovalCause entry = cacheManager.cacheFor(new MessageBuilder().append("DuplicatesCache").append(context.getName()).toString()).get(key);
    // A missing entry gives null and so false; a present entry counts only if its value is
    // non-null.
    return (entry == null ? null : entry.getValue()) != null;
  }

  @Override
  public void recordAll(KindSeq keys) {
    DuplicateCache cache = getCache().cacheFor(new MessageBuilder().append("DuplicatesCache").append(context.getName()).toString());

    keys.foreach(new DuplicateRecorder(this, cache));
  }

  private final CacheManager createCache() {
    try {
      String str = new MessageBuilder().append("DuplicatesCache").append(context.getName()).toString();

      CacheManager cacheManager = CacheManager.create();

      // A cache that already has this name is reused unchanged; only a new one is configured,
      // added and registered with the platform MBean server.
      if (!cacheManager.containsCache(str)) {
        DuplicateCache duplicateCache = new DuplicateCache(str, 100000, false, false, 900L, 900L);

        cacheManager.addCache(duplicateCache);
        try {
          MBeanRegistrar.registerMBeans(cacheManager, ManagementFactory.getPlatformMBeanServer(), false, false, false, true);
        } catch (Exception ignored) {
          // MBean registration is optional
        }
      }

      return cacheManager;
    } catch (Throwable e) {
      context.getLog().error(e, new RegexGroups(Predef.MODULE$.wrapString("Failed to initialize cache, due to %s")).format(Predef.MODULE$.wrapArray(
      new Object[]{e.getMessage()})));

      // The failure is logged with its message and rethrown, so initialized stays false and the
      // next call tries again.
      throw e;
    }
  }

  public DuplicatesDetector(BaseActor context) {
    this.context = context;
    // Boolean.TRUE becomes the payload of every recorded key, which is what makes isDuplicate's
    // non-null check pass.
    this.lock = Boolean.TRUE;
  }
}
