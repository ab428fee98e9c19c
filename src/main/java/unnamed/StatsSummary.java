/*
 * Declares an immutable statistics map whose core operations return new KindMaps; the default
 * methods build only on those, so put, remove and concat leave the receiver unchanged and each
 * step yields a fresh map.
 */
package unnamed;

/**
 * An immutable map of statistics by key; KindMap holds the entries.
 */
public interface StatsSummary {
    int size();

    boolean isEmpty();

    Flow get(Object key);

    Object apply(Object key);

    Object getOrElse(Object key, Function0 fallback);

    KindMap plus(NamedPair entry);

    KindMap minus(Object key);

    KindMap filter(Transform p);

    void foreach(Transform f);

    Object map(Transform f, Object builder);

    KindSeq toSeq();

    KindSeq values();
    /** The keys, in insertion order. */
    KindSeq keys();

    default StatsSummary put(NamedPair entry) {
        return plus(entry);
    }

    default StatsSummary remove(Object key) {
        return minus(key);
    }

    default boolean isNonEmpty() {
        return !isEmpty();
    }

    /** The key and value pairs, in insertion order. */
    default KindSeq entries() {
        return toSeq();
    }

    default Flow find(Object key) {
        return get(key);
    }

    /** The value under the key the flow holds, if both are there. */
    default Flow withFlow(Flow key) {
        // An empty key flow is handed back as it is, since it is already an empty result;
        // otherwise its value is looked up with get.
        return key.isEmpty() ? key : get(key.get());
    }

    /** This map with every entry of the other added (the other's value wins for a shared key). */
    default StatsSummary concat(StatsSummary other) {
        // Each put returns a new map, so result is reassigned for every pair of other, and this
        // map is never changed.
        StatsSummary result = this;
        for (Object pair : other.toSeq().asJava()) {
            result = result.put((NamedPair) pair);
        }
        return result;
    }

    /** The values. */
    default KindSeq contents() {
        return values();
    }

    default Folder toFolder() {
        return toSeq();
    }
}
