package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An immutable map, in insertion order. Its entries are seen as NamedPairs (key first, value
 * second); adding or removing gives a new map.
 */
public class KindMap implements aCT, StatsSummary, java.io.Serializable {
    public static final KindMap EMPTY = new KindMap(new LinkedHashMap<Object, Object>());

    private final LinkedHashMap<Object, Object> entries;

    KindMap(LinkedHashMap<Object, Object> entries) {
        this.entries = entries;
    }

    /** A map from NamedPairs (key, value); a later pair replaces an earlier one with the same key. */
    public static KindMap fromPairs(Object pairs) {
        LinkedHashMap<Object, Object> m = new LinkedHashMap<Object, Object>();
        for (Object o : KindSeq.from(pairs).toArray()) {
            NamedPair p = (NamedPair) o;
            m.put(p.first(), p.second());
        }
        return new KindMap(m);
    }

    public int size() {
        return entries.size();
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public boolean nonEmpty() {
        return !entries.isEmpty();
    }

    public boolean contains(Object key) {
        return entries.containsKey(key);
    }

    public Flow get(Object key) {
        return entries.containsKey(key) ? new KindWrapper(entries.get(key)) : (Flow) EmptyFlow.MODULE$;
    }

    public Object apply(Object key) {
        if (!entries.containsKey(key)) {
            throw new java.util.NoSuchElementException("key not found: " + key);
        }
        return entries.get(key);
    }

    public Object getOrElse(Object key, Function0 fallback) {
        return entries.containsKey(key) ? entries.get(key) : fallback.apply();
    }

    public KindMap updated(Object key, Object value) {
        LinkedHashMap<Object, Object> m = new LinkedHashMap<Object, Object>(entries);
        m.put(key, value);
        return new KindMap(m);
    }

    public KindMap plus(NamedPair entry) {
        return updated(entry.first(), entry.second());
    }

    public KindMap minus(Object key) {
        if (!entries.containsKey(key)) {
            return this;
        }
        LinkedHashMap<Object, Object> m = new LinkedHashMap<Object, Object>(entries);
        m.remove(key);
        return new KindMap(m);
    }

    public DispatcherRef keySet() {
        return DispatcherRef.of(entries.keySet().toArray());
    }

    public KindSeq keys() {
        return KindSeq.fromIterable(entries.keySet());
    }

    public KindSeq values() {
        return KindSeq.fromIterable(entries.values());
    }

    /** The entries as a sequence of NamedPairs. */
    public KindSeq toSeq() {
        Object[] out = new Object[entries.size()];
        int i = 0;
        for (Map.Entry<Object, Object> e : entries.entrySet()) {
            out[i++] = new NamedPair(e.getKey(), e.getValue());
        }
        return new KindSeq(out);
    }

    public KindSeq toList() {
        return toSeq();
    }

    public void foreach(Transform f) {
        toSeq().foreach(f);
    }

    public void forEach(Transform f) {
        foreach(f);
    }

    /** Keeps the entries (NamedPairs) that p accepts. */
    public KindMap filter(Transform p) {
        LinkedHashMap<Object, Object> m = new LinkedHashMap<Object, Object>();
        for (Map.Entry<Object, Object> e : entries.entrySet()) {
            if (KindSeq.truth(p.apply(new NamedPair(e.getKey(), e.getValue())))) {
                m.put(e.getKey(), e.getValue());
            }
        }
        return new KindMap(m);
    }

    /** Maps each entry; when every result is a NamedPair the result is a map again, else a sequence. */
    public Object map(Transform f) {
        KindSeq results = toSeq().map(f);
        for (Object o : results.toArray()) {
            if (!(o instanceof NamedPair)) {
                return results;
            }
        }
        return fromPairs(results);
    }

    public Object map(Transform f, Object builder) {
        return map(f);
    }

    /** The same keys, each value passed through f. */
    public KindMap mapValues(Transform f) {
        LinkedHashMap<Object, Object> m = new LinkedHashMap<Object, Object>();
        for (Map.Entry<Object, Object> e : entries.entrySet()) {
            m.put(e.getKey(), f.apply(e.getValue()));
        }
        return new KindMap(m);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KindMap && entries.equals(((KindMap) other).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return toSeq().map(new Transform() {
            public Object apply(Object o) {
                NamedPair p = (NamedPair) o;
                return p.first() + " -> " + p.second();
            }
        }).mkString("Map(", ", ", ")");
    }
}
