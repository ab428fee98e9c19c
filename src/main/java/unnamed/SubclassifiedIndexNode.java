/*
 * Represents one key of a SubclassifiedIndex tree: the inherited index holds the values visible
 * under the key, and the inherited cache holds the nodes of its subkeys. Adding or removing a
 * value for this key updates this node, pushes the same change into every subkey node through
 * Change, and collects the changes they report. A key for which relation.isSuperclassOf(forKey,
 * key) fails goes to the inherited computePair or computeSubtypes instead.
 */
package unnamed;

/**
 * One key of a SubclassifiedIndex with the values visible under it and the index of the keys below
 * it. Lookups that must see the whole tree go through the root (getSelf). Each change is given
 * back as a pair of a key and a set of values.
 */
public class SubclassifiedIndexNode extends SubclassifiedIndex {
    private final SubclassifiedIndex root;
    private final Object key;

    public SubclassifiedIndexNode(SubclassifiedIndex root, Object key, aDL values, Equivalence relation) {
        super(values, relation);
        this.root = root;
        this.key = key;
    }

    @Override
    public SubclassifiedIndex getSelf() {
        return root;
    }

    /** The key. */
    public Object d() {
        return key;
    }

    /** The keys below this one. */
    public aFI b() {
        return getCache();
    }

    public void a(aFI subkeys) {
        setCache(subkeys);
    }

    /** The values visible under this key. */
    public aDL a() {
        return getIndex();
    }

    /** Adds a key below this one. */
    public awZ b(Object subkey) {
        return computeLookup(subkey);
    }

    /**
     * Adds a value for a key: to this key and all below it when it is this key, else below. A value
     * already held is no change.
     */
    public awZ b(Object forKey, Object value) {
        if (!relation.isSuperclassOf(forKey, key)) {
            return computePair(forKey, value);
        }
        // A value already held adds no pair for this key, yet it is still pushed down, so subkeys
        // that lack it can still report their own change.
        if (((DispatcherRef) getIndex()).contains(value)) {
            return getCache().b(new Change(value, true), aFJ.MODULE$.d());
        }
        // The updated index is stored before the change is pushed down, and this key's own (key,
        // value) pair is added after the subkeys' changes.
        setIndex(getIndex().d(value));
        return getCache().b(new Change(value, true), aFJ.MODULE$.d()).b(new NamedPair(key, DispatcherRef.of(value)), aFJ.MODULE$.d());
    }

    /** The keys at or below this one that lie below subkey and under none of except. */
    public awZ b(Object subkey, aFI except) {
        return ((DispatcherRef) indexWithUpdate(subkey, except)).toSeq();
    }

    /** Removes a value from this key and all below it. */
    public awZ c(Object value) {
        // Removal mirrors adding: a value this key lacks is still removed below, and only a real
        // removal adds this key's pair.
        if (!((DispatcherRef) getIndex()).contains(value)) {
            return getCache().b(new Change(value, false), aFJ.MODULE$.d());
        }
        setIndex(getIndex().c(value));
        return getCache().b(new Change(value, false), aFJ.MODULE$.d()).b(new NamedPair(key, DispatcherRef.of(value)), aFJ.MODULE$.d());
    }

    /** Removes a value for a key: from this key and all below it when it is this key, else below. */
    public awZ d(Object forKey, Object value) {
        return relation.isSuperclassOf(forKey, key) ? c(value) : computeSubtypes(forKey, value);
    }

    /** The values visible under a key at or below this one. */
    public aDL e(Object subkey) {
        // The result joins this key's own values with those getIndexFor gives for subkey.
        return ((DispatcherRef) getIndex()).plusAll(getIndexFor(subkey));
    }

    /** Adds or removes one value on a key below. */
    private static final class Change extends AbstractFunction1 {
        private final Object value;
        private final boolean add;

        Change(Object value, boolean add) {
            this.value = value;
            this.add = add;
        }

        @Override
        public Object apply(Object node) {
            SubclassifiedIndexNode subkey = (SubclassifiedIndexNode) node;
            // Each subkey's own key is passed to b, so relation.isSuperclassOf decides just as it
            // would for a value added directly on that subkey.
            return add ? subkey.b(subkey.d(), value) : subkey.c(value);
        }
    }
}
