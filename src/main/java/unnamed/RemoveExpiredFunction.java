/*
 * Deletes a given map entry from an ExpiringCache's entries map; ExpiringCache.flush applies it to
 * each expired entry.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RemoveExpiredFunction extends AbstractFunction1 implements SerializableMarker {
    private final ExpiringCache cache;

    public RemoveExpiredFunction(ExpiringCache cache) {
        // The cache is needed on every call, so a null one fails here instead of during a flush.
        if (cache == null) {
            throw new NullPointerException();
        }
        this.cache = cache;
    }

    public final boolean removeEntry(Map.Entry entry) {
        ConcurrentHashMap store = this.cache.entries();
        Object key = entry.getKey();
        Object value = entry.getValue();
        // Removal is conditional on the key still holding an equal value, so a newer value written
        // in the meantime stays and the call returns false.
        boolean removed = store.remove(key, value);
        return removed;
    }

    @Override
    public final Object apply(Object entry) {
        boolean result = this.removeEntry((Map.Entry) entry);
        return Boxing.boxBoolean(result);
    }
}
