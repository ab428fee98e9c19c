package unnamed;

public class DocumentPageLoader implements StatsCollector, PageLoaderContract {
    private StatsNode state;
    private Flow page;
    private Transform session;
    private final StatsKeyMapper adapter;

    /**
     * CacheSupport.initialize runs before adapter is assigned, so anything it reaches through
     * getAdapter() still sees null.
     */
    public DocumentPageLoader() {
        CacheSupport.initialize(this);
        this.adapter = new EntryKeyMapper(this);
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

    public Object resolve(Transform func) {
        return CacheSupport.applyLocked(this, func);
    }

    @Override
    public StatsKeyMapper getAdapter() { return adapter; }

    @Override
    public Flow loadPageByKey(final long olderThan, final String baggageKey) {
        Transform extractor = new PageLookupFunction(this, baggageKey);
        KindSeq matchingPages = (KindSeq) resolve(extractor);
        // newest valid page first, then the first one not newer than the limit
        return ((Traversal) ((Payload) ((Payload) matchingPages.filter(new IsValidFilter(this)))
            .sortBy(new TimestampMapper(this), LongOrdering.MODULE$)).reverse()).find(new OlderThanFilter2(this, olderThan));
    }

    @Override
    public KindSeq loadPageAsync(TimeRange key, String qualifier) {
        // The Object cast selects the other overload; without it this method would call itself
        // forever.
        return loadPageAsync(key, (Object) qualifier);
    }

    @Override
    public Flow loadPage(TimeRange key, String qualifier) {
        // The cast is needed here too, or this overload recurses into itself.
        return loadPage(key, (Object) qualifier);
    }
}
