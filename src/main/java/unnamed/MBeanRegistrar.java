/*
 * Walks the manager's caches and registers a CacheStats bean for each, whose attributes read the
 * cache's name and size afresh on every JMX query. The registrar keeps nothing itself; the MBean
 * server holds the beans.
 */
package unnamed;

import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Publishes the caches of a CacheManager as JMX beans that report each cache's size.
 */
public final class MBeanRegistrar {
    public interface CacheStatsMBean {
        String getName();

        int getSize();
    }

    public static final class CacheStats implements CacheStatsMBean {
        private final DuplicateCache cache;

        CacheStats(DuplicateCache cache) {
            this.cache = cache;
        }

        @Override
        public String getName() {
            return cache.getName();
        }

        @Override
        public int getSize() {
            return cache.getSize();
        }
    }

    /**
     * Only the cache statistics are published; the other flags (manager, caches, configuration)
     * are taken for the callers' sake. A cache already published is left as it is.
     */
    public static void registerMBeans(CacheManager manager, MBeanServer server, boolean registerManager,
                                      boolean registerCaches, boolean registerConfiguration,
                                      boolean registerStatistics) throws Exception {
        if (!registerStatistics) {
            return;
        }
        for (DuplicateCache cache : manager.getCaches()) {
            // ObjectName.quote wraps the cache name so that commas, colons or equals signs in it
            // cannot break the object name syntax.
            ObjectName name = new ObjectName("unnamed:type=CacheStatistics,name=" + ObjectName.quote(cache.getName()));
            // Checking first lets the method run again over the same caches without registerMBean
            // failing on names already taken.
            if (!server.isRegistered(name)) {
                server.registerMBean(new CacheStats(cache), name);
            }
        }
    }

    private MBeanRegistrar() {
    }
}
