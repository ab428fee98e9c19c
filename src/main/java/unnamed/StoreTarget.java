package unnamed;

/**
 * Destination for stats; PersistentBehavior calls bind with the merged state's contents at each
 * flush.
 */
public abstract interface StoreTarget {
    public abstract void bind(Folder folder);

    public abstract Flow find(Object key);
}
