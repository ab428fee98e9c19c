/*
 * Wraps a LinkedHashMap so that lookups and removals return a Flow, which is empty when the key is
 * absent, instead of null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The event batches a scheduling actor holds per id, in the order the ids came. Seen as a
 * collection it holds (id, buffer) pairs.
 */
public class PendingMap {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<Object, Object>();

    public Flow get(Object key) {
        // Uses containsKey, not a null test, so a key stored with null still counts as present.
        return entries.containsKey(key) ? new KindWrapper(entries.get(key)) : (Flow) EmptyFlow.MODULE$;
    }

    public PendingMap put(Object key, Object value) {
        // Putting an existing key replaces its value but keeps its first place in the order.
        entries.put(key, value);
        return this;
    }

    /** Takes the value out, if the key was there. */
    public Flow remove(Object key) {
        return entries.containsKey(key) ? new KindWrapper(entries.remove(key)) : (Flow) EmptyFlow.MODULE$;
    }

    public void clear() {
        entries.clear();
    }

    /** The values, in the order their keys came. */
    public KindSeq values() {
        return KindSeq.fromIterable(new ArrayList<Object>(entries.values()));
    }

    public void foreach(Transform f) {
        // The pairs are copied out first, so f sees a snapshot and may change this map without
        // breaking the walk.
        ArrayList<Object> pairs = new ArrayList<Object>();
        for (Map.Entry<Object, Object> e : entries.entrySet()) {
            pairs.add(new NamedPair(e.getKey(), e.getValue()));
        }
        KindSeq.fromIterable(pairs).foreach(f);
    }
}
