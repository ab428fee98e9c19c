/*
 * Keeps a mutable LinkedHashMap in insertion order and shows it as a collection of NamedPair (key,
 * value) entries. toList builds a fresh list of pairs on every call, and filter, foreach, map,
 * foldLeft, toMap, flatten, view and snapshot all work on that copy. put, remove and attach change
 * the map in place and return it for chaining.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A mutable map kept in insertion order, the per-window state of a store context (keys to stats,
 * keys to span times). Seen as a collection it holds (key, value) pairs.
 */
public class StoreMap implements FlowTransform, java.io.Serializable {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<Object, Object>();

    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    public Flow get(Object key) {
        // The branch is picked by containsKey rather than a null check, so a key stored with null
        // still gives a non-empty KindWrapper.
        return entries.containsKey(key) ? new KindWrapper(entries.get(key)) : (Flow) EmptyFlow.MODULE$;
    }

    public Object getOrElseUpdate(Object key, Function0 value) {
        if (entries.containsKey(key)) {
            return entries.get(key);
        }
        Object made = value.apply();
        entries.put(key, made);
        return made;
    }

    public StoreMap put(Object key, Object value) {
        entries.put(key, value);
        return this;
    }

    public StoreMap remove(Object key) {
        entries.remove(key);
        return this;
    }

    public void clear() {
        entries.clear();
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public int size() {
        return entries.size();
    }

    /** Adds every (key, value) pair of the other collection, replacing values of known keys. */
    public StoreMap attach(FlowTransform pairs) {
        pairs.toList().foreach(new AbstractFunction1() {
            @Override
            public Object apply(Object pair) {
                // Each element must be a NamedPair or the cast throws; a key that appears twice in
                // the pairs ends with its later value.
                NamedPair p = (NamedPair) pair;
                entries.put(p.first(), p.second());
                return UnitValue.UNIT;
            }
        });
        return this;
    }

    /** The keys, in insertion order. */
    public KindSeq asFlow() {
        return KindSeq.fromIterable(new ArrayList<Object>(entries.keySet()));
    }

    /** Maps every (key, value) pair. */
    public KindSeq transform(Transform f, Object builder) {
        // The builder argument is never used; the result is always the KindSeq from
        // toList().map(f).
        return toList().map(f);
    }

    /** The values, in insertion order. */
    public KindSeq last() {
        return KindSeq.fromIterable(new ArrayList<Object>(entries.values()));
    }

    public KindSeq filter(Transform p) {
        return toList().filter(p);
    }

    public void foreach(Transform f) {
        // Because foreach walks a copy, f may put or remove entries without disturbing the walk,
        // and the walk does not see those changes.
        toList().foreach(f);
    }

    @Override
    public KindSeq toList() {
        // The pairs keep insertion order, and re-putting a key keeps its place: put(a,1),
        // put(b,2), put(a,3) gives [(a,3),(b,2)].
        ArrayList<Object> pairs = new ArrayList<Object>(entries.size());
        for (Map.Entry<Object, Object> e : entries.entrySet()) {
            pairs.add(new NamedPair(e.getKey(), e.getValue()));
        }
        return KindSeq.fromIterable(pairs);
    }

    @Override
    public KindSeq view() {
        return toList();
    }

    @Override
    public KindSeq map(Transform f, Object builder) {
        return toList().map(f);
    }

    @Override
    public Object foldLeft(Object zero, Transform2 op) {
        return toList().foldLeft(zero, op);
    }

    @Override
    public KindMap toMap(Transform evidence) {
        return toList().toMap(evidence);
    }

    @Override
    public KindSeq flatten(Transform evidence) {
        return toList().flatten(evidence);
    }

    @Override
    public KindSeq snapshot() {
        return toList();
    }
}
