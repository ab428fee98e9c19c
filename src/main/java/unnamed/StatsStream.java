/*
 * Wraps an insertion-ordered LinkedHashMap and answers lookups three ways: get gives a Flow that
 * is empty only for an absent key, apply throws, and child casts the raw value to a nested
 * StatsStream, so streams can nest level inside level.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A mutable map of stored statistics, in insertion order: a store's requests to their entries, or
 * one request's time ranges to its entries. Its entries are the values.
 */
public class StatsStream {
    private final LinkedHashMap<Object, Object> items = new LinkedHashMap<Object, Object>();

    public Flow get(Object key) {
        // The branch is picked by containsKey rather than a null check, so a key stored with a
        // null value still yields a non-empty KindWrapper.
        return items.containsKey(key) ? new KindWrapper(items.get(key)) : (Flow) EmptyFlow.MODULE$;
    }

    public Flow lookup(Object key) {
        return get(key);
    }

    /** The value under the key; a missing key throws NoSuchElementException. */
    public Object apply(Object key) {
        if (!items.containsKey(key)) {
            throw new java.util.NoSuchElementException("key not found: " + key);
        }
        return items.get(key);
    }

    public Object getOrElseUpdate(Object key, Function0 value) {
        if (items.containsKey(key)) {
            return items.get(key);
        }
        // The factory runs only for an absent key, and its result is stored, so later calls with
        // that key return it without calling the factory again.
        Object made = value.apply();
        items.put(key, made);
        return made;
    }

    public void update(Object key, Object value) {
        items.put(key, value);
    }

    public KindSeq entries() {
        // Copying the values into a new ArrayList makes the result a snapshot that later updates
        // do not change.
        return KindSeq.fromIterable(new ArrayList<Object>(items.values()));
    }

    /** The value under the key, or null. */
    public StatsStream child(Object key) {
        // A value that is not a StatsStream makes the cast throw ClassCastException.
        return (StatsStream) items.get(key);
    }

    public StatsStream scopedChild(Object key) {
        return child(key);
    }

    public KindSeq contents() {
        return entries();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public int size() {
        return items.size();
    }
}
