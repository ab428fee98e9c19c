package unnamed;

/**
 * Stores PlayStats keyed by filter and placed by window, through RecordKeyMapper.
 */
public class KeyedPageStore implements StatsCollector, StatsReader {
    private StatsNode state;
    private Flow page;
    private Transform session;
    private final StatsKeyMapper adapter;

    /**
     * initialize runs before adapter is assigned, so getAdapter() returns null for anything it
     * triggers.
     */
    public KeyedPageStore() {
        CacheSupport.initialize(this);
        this.adapter = new RecordKeyMapper(this);
    }

    @Override public StatsNode getState() { return state; }
    @Override public Flow getPage() { return page; }
    @Override public void setPage(Flow v) { this.page = v; }
    @Override public Transform getSession() { return session; }

    private long timestamp;

    @Override public long getTimestamp() { return timestamp; }
    @Override public void setTimestamp(long v) { this.timestamp = v; }

    @Override public void setState(StatsNode s) { this.state = s; }

    @Override
    public void attach(Folder folder) {
        CacheSupport.streamEvictions(this, folder);
    }

    @Override
    public void update(Object value) {
        CacheSupport.putEntry(this, value);
    }

    public Flow loadPage(TimeRange key, Object qualifier) {
        return CacheSupport.lookupEntry(this, key, qualifier);
    }

    public KindSeq loadPageAsync(TimeRange key, Object qualifier) {
        return CacheSupport.lookupEntries(this, key, qualifier);
    }

    @Override
    public StatsKeyMapper getAdapter() { return adapter; }

    @Override
    public KindSeq fetchSnapshot(TimeRange key, Scope qualifier) {
        return loadPageAsync(key, (Object) qualifier);
    }

    @Override
    public Flow fetchStats(TimeRange key, Scope qualifier) {
        return loadPage(key, (Object) qualifier);
    }
}
