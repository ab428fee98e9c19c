/*
 * Collects keys in the order they were first added and drops duplicates. matches tests membership
 * and reset empties the set. snapshot copies the current keys into a new list, so later add or
 * reset calls leave that list unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The keys an analyzer has handled since its analysis was last reported.
 */
public class FilterState {
    private final LinkedHashSet<Object> keys = new LinkedHashSet<Object>();

    public FilterState add(Object key) {
        keys.add(key);
        return this;
    }

    public boolean matches(Object key) {
        return keys.contains(key);
    }

    public void reset() {
        keys.clear();
    }

    public KindSeq snapshot() {
        return KindSeq.fromIterable(new ArrayList<Object>(keys));
    }
}
