/*
 * Holds a statistics store's stream, last key, transform and position, and hands entry storage and
 * eviction streaming to CacheSupport with this store. Subclasses build on the accessors and these
 * two delegations.
 */
package unnamed;

/**
 * The state and locked store operations shared by the statistics stores behind the registry; each
 * store adds its key mapper and its lookups.
 */
public abstract class AbstractStatsStore implements StatsCollector {
    private StatsStream stream;
    private Flow lastKey;
    private Transform transform;
    /**
     * Starts at 0 and changes here only through setPosition.
     */
    private long position;

    protected AbstractStatsStore() {
        // Called before any subclass constructor body runs, so subclass fields are still unset
        // during it.
        CacheSupport.initialize(this);
    }

    @Override
    public StatsStream getStream() {
        return stream;
    }

    @Override
    public void setStream(StatsStream stream) {
        this.stream = stream;
    }

    @Override
    public Flow getLastKey() {
        return lastKey;
    }

    @Override
    public void setLastKey(Flow lastKey) {
        this.lastKey = lastKey;
    }

    @Override
    public Transform getTransform() {
        return transform;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public void setPosition(long position) {
        this.position = position;
    }

    @Override
    public void put(Object entry) {
        // Delegated to CacheSupport together with this store.
        CacheSupport.putEntry(this, entry);
    }

    public void attach(Folder entries) {
        // Passes the entries and this store to CacheSupport.
        CacheSupport.streamEvictions(this, entries);
    }
}
