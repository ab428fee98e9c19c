/*
 * Removes a given map entry from an ExpiringIndex's entries map and returns a boxed flag saying
 * whether anything was removed.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RemoveEntryFunction extends AbstractFunction1 implements SerializableMarker {
    private final ExpiringIndex index;

    public RemoveEntryFunction(ExpiringIndex index) {
        // removeEntry always reads the index's map, so a null index is refused up front.
        if (index == null) {
            throw new NullPointerException();
        }
        this.index = index;
    }

    public final boolean removeEntry(Map.Entry entry) {
        ConcurrentHashMap store = this.index.getEntries();
        Object key = entry.getKey();
        Object value = entry.getValue();
        // The two-argument remove deletes only while the key still maps to an equal value. If the
        // value was replaced after the entry was read, or the key is already gone, it returns
        // false and changes nothing.
        boolean removed = store.remove(key, value);
        return removed;
    }

    @Override
    public final Object apply(Object entry) {
        Map.Entry typed = (Map.Entry) entry;
        boolean result = this.removeEntry(typed);
        return Boxing.boxBoolean(result);
    }
}
