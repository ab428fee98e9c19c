/*
 * Backs the map with a LinkedHashMap, so keys and values come out in first-insertion order. apply
 * throws for an absent key, while e answers EmptyFlow instead.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * A mutable map (keys in insertion order), under its compiled member names.
 */
public class aIv implements java.io.Serializable {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<Object, Object>();

    /** Whether key is present. */
    public boolean a_(Object key) {
        return entries.containsKey(key);
    }

    /** Puts value under key, replacing any earlier value. */
    public void b(Object key, Object value) {
        // Replacing a value keeps the key's place: putting a, then b, then a again leaves the
        // order a, b.
        entries.put(key, value);
    }

    /** The value under key; a missing key throws NoSuchElementException. */
    public Object apply(Object key) {
        // The test is containsKey, so a key stored with a null value gives null rather than
        // throwing.
        if (!entries.containsKey(key)) {
            throw new java.util.NoSuchElementException("key not found: " + key);
        }
        return entries.get(key);
    }

    /** The value under key, as a Flow. */
    public Flow e(Object key) {
        return entries.containsKey(key) ? new KindWrapper(entries.get(key)) : (Flow) EmptyFlow.MODULE$;
    }

    /** Removes key; gives this map. */
    public aIv j(Object key) {
        // Removing a key and then putting it again moves it to the end.
        entries.remove(key);
        return this;
    }

    /** The values, in key order, as a list taken now. */
    public KindSeq z() {
        return KindSeq.fromIterable(entries.values());
    }

    public int size() {
        return entries.size();
    }

    @Override
    public String toString() {
        // LinkedHashMap prints its entries in braces, so a map holding a to 1 shows as Map{a=1}.
        return "Map" + entries.toString();
    }
}
