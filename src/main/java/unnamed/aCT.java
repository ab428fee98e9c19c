package unnamed;

/**
 * The immutable map type under its compiled member names; KindMap is the map and implements it.
 */
public interface aCT {
    /** The value under key, as a Flow. */
    default Flow e(Object key) {
        return ((KindMap) this).get(key);
    }

    /** The map without key. */
    default KindMap f(Object key) {
        return ((KindMap) this).minus(key);
    }

    /** The map with the entry (a NamedPair) added. */
    default KindMap c(NamedPair entry) {
        return ((KindMap) this).plus(entry);
    }

    /** The value under key; a missing key throws NoSuchElementException. */
    default Object apply(Object key) {
        return ((KindMap) this).apply(key);
    }

    /** The entries p accepts. */
    default KindMap n(Transform p) {
        return ((KindMap) this).filter(p);
    }

    /** The entries as a sequence of NamedPairs. */
    default KindSeq toSeq() {
        return ((KindMap) this).toSeq();
    }

    /** The entries as a list of NamedPairs. */
    default KindSeq w() {
        return ((KindMap) this).toSeq();
    }
}
