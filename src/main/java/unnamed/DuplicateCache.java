/*
 * Implements a named in-memory cache where every method is synchronized. A LinkedHashMap in access
 * order gives least-recently-used eviction on put. Expiry is checked lazily instead: get drops an
 * expired entry when it is read, and getSize sweeps all entries before counting. Entries carry
 * their own creation and last-access times, which get updates through touch.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named, bounded cache of entries that expire a fixed time after they were made (time to live)
 * or after they were last read (time to idle). Past the size bound the least recently used entry
 * goes; an eternal cache never expires its entries.
 */
public class DuplicateCache {
    private final String name;
    private final int maxEntries;
    private final boolean eternal;
    private final long ttlMillis;
    private final long ttiMillis;
    /**
     * Keyed by each entry's own getKey(). Access order means each read moves an entry to the end.
     */
    private final LinkedHashMap<Object, RemovalCause> entries;

    public String getName() {
        return name;
    }

    public synchronized RemovalCause get(Object key) {
        RemovalCause entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        if (isExpired(entry, now)) {
            entries.remove(key);
            return null;
        }
        // A hit updates the entry's last access time, which restarts its time-to-idle.
        entry.touch(now);
        return entry;
    }

    public synchronized void put(RemovalCause entry) {
        // Replaces any entry with the same key. When the size then exceeds maxEntries, the least
        // recently used entry is evicted.
        entries.put(entry.getKey(), entry);
    }

    public synchronized int getSize() {
        // Counts only live entries. Without this sweep, expired entries that nobody has read would
        // still be counted.
        evictExpired(System.currentTimeMillis());
        return entries.size();
    }

    private boolean isExpired(RemovalCause entry, long now) {
        if (eternal) {
            return false;
        }
        // A setting of 0 or less turns that check off. The boundary counts as expired: with a 60 s
        // time to live, an entry made at t is gone at t + 60000 ms.
        return (ttlMillis > 0 && now - entry.getCreated() >= ttlMillis)
            || (ttiMillis > 0 && now - entry.getLastAccess() >= ttiMillis);
    }

    private void evictExpired(long now) {
        // Removing through the iterator lets the sweep delete entries while walking the map.
        for (Iterator<RemovalCause> it = entries.values().iterator(); it.hasNext(); ) {
            if (isExpired(it.next(), now)) {
                it.remove();
            }
        }
    }

    /**
     * overflowToDisk is accepted for the callers' sake; entries are only ever kept in memory.
     */
    public DuplicateCache(String name, int maxEntries, boolean overflowToDisk, boolean eternal, long ttlSeconds,
                          long ttiSeconds) {
        this.name = name;
        this.maxEntries = maxEntries;
        this.eternal = eternal;
        // The settings arrive in seconds and are kept in milliseconds to match
        // System.currentTimeMillis.
        this.ttlMillis = ttlSeconds * 1000L;
        this.ttiMillis = ttiSeconds * 1000L;
        // The true argument selects access order. With maxEntries 2: put a, put b, get a, then put
        // c evicts b, because a was read more recently.
        this.entries = new LinkedHashMap<Object, RemovalCause>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, RemovalCause> eldest) {
                return size() > DuplicateCache.this.maxEntries;
            }
        };
    }
}
