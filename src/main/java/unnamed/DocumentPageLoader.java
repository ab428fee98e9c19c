/*
 * Holds PageRecord entries keyed by their string key and time range behind StatsCollector and
 * PageLoaderContract. Storage, eviction and lookups go to CacheSupport, with this loader as
 * context. loadPageByKey gets the pages under a named child of the stream through resolve, keeps
 * the valid ones, and picks the latest that starts at or before a given time.
 */
package unnamed;

public class DocumentPageLoader implements StatsCollector, PageLoaderContract {
    private StatsStream state;
    private Flow page;
    private Transform session;
    /**
     * Uses a PageRecord's getKey as its key and getRange as its range.
     */
    private final StatsKeyMapper adapter;

    /**
     * CacheSupport.initialize runs before adapter is assigned, so anything it reaches through
     * getKeyMapper() still sees null.
     */
    public DocumentPageLoader() {
        CacheSupport.initialize(this);
        this.adapter = new EntryKeyMapper(this);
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

    /**
     * Passes func and this loader to CacheSupport.applyLocked; loadPageByKey gets its candidate
     * pages this way.
     */
    public Object resolve(Transform func) {
        return CacheSupport.applyLocked(this, func);
    }

    @Override
    public StatsKeyMapper getKeyMapper() { return adapter; }

    @Override
    public Flow loadPageByKey(final long olderThan, final String baggageKey) {
        Transform extractor = new PageLookupFunction(this, baggageKey);
        // Example: valid pages starting at 10, 30 and 50 with olderThan 40 sort to 10, 30, 50 and
        // reverse to 50, 30, 10. OlderThanFilter2 then rejects 50 and returns the page starting at
        // 30.
        KindSeq matchingPages = (KindSeq) resolve(extractor);
        // newest valid page first, then the first one not newer than the limit
        return ((KindSeq) ((KindSeq) ((KindSeq) matchingPages.filter(new IsValidFilter(this)))
            .sortBy(new TimestampMapper(this), LongOrdering.MODULE$)).reverse()).find(new OlderThanFilter2(this, olderThan));
    }

    @Override
    public KindSeq loadPageAsync(TimeRange key, String qualifier) {
        // The Object cast selects the other overload; without it this call would resolve to itself
        // and recurse.
        return loadPageAsync(key, (Object) qualifier);
    }

    @Override
    public Flow loadPage(TimeRange key, String qualifier) {
        // Same as above: the cast routes to the Object overload instead of back into this method.
        return loadPage(key, (Object) qualifier);
    }
}
