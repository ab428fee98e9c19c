/*
 * Holds PlayStats entries keyed by their filter scope and window range behind StatsCollector and
 * StatsReader. It delegates storage, eviction and range lookups to CacheSupport, passing this
 * store. fetchSnapshot and fetchStats are the scope-typed entry points onto the Object-qualifier
 * lookups.
 */
package unnamed;

public class KeyedPageStore implements StatsCollector, StatsReader {
    private StatsStream state;
    private Flow page;
    private Transform session;
    /**
     * Uses a PlayStats entry's getFilter as its key and getWindow as its range; assigned after
     * CacheSupport.initialize.
     */
    private final StatsKeyMapper adapter;

    /**
     * initialize runs before adapter is assigned, so getKeyMapper() returns null for anything it
     * triggers.
     */
    public KeyedPageStore() {
        CacheSupport.initialize(this);
        this.adapter = new RecordKeyMapper(this);
    }

    @Override public StatsStream getStream() { return state; }
    @Override public Flow getLastKey() { return page; }
    @Override public void setLastKey(Flow v) { this.page = v; }
    @Override public Transform getTransform() { return session; }

    private long timestamp;

    @Override public long getPosition() { return timestamp; }
    @Override public void setPosition(long v) { this.timestamp = v; }

    @Override public void setStream(StatsStream s) { this.state = s; }

    @Override
    public void attach(Folder folder) {
        CacheSupport.streamEvictions(this, folder);
    }

    @Override
    public void put(Object value) {
        CacheSupport.putEntry(this, value);
    }

    public Flow loadPage(TimeRange key, Object qualifier) {
        return CacheSupport.lookupEntry(this, key, qualifier);
    }

    public KindSeq loadPageAsync(TimeRange key, Object qualifier) {
        return CacheSupport.lookupEntries(this, key, qualifier);
    }

    @Override
    public StatsKeyMapper getKeyMapper() { return adapter; }

    @Override
    public KindSeq fetchSnapshot(TimeRange key, Scope qualifier) {
        return loadPageAsync(key, (Object) qualifier);
    }

    @Override
    public Flow fetchStats(TimeRange key, Scope qualifier) {
        return loadPage(key, (Object) qualifier);
    }
}
