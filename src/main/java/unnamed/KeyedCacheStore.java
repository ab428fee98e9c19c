/*
 * Holds MessageRateTimeSeries entries keyed by their window scope and header range behind
 * StatsCollector and StatsSource2. Storage, eviction and lookups go through CacheSupport with this
 * store as context. fetchStatsAt uses resolve to collect the entries under a scoped child of the
 * stream, keeps the active ones, and picks one by ordering and threshold.
 */
package unnamed;

public class KeyedCacheStore implements StatsCollector, StatsSource2 {
    private StatsStream state;
    private Flow page;
    private Transform session;
    /**
     * Uses a MessageRateTimeSeries's getWindow as its key and getHeader as its range.
     */
    private final StatsKeyMapper adapter;

    /**
     * CacheSupport.initialize runs before adapter is assigned, so anything it reaches through
     * getKeyMapper() still sees null.
     */
    public KeyedCacheStore() {
        CacheSupport.initialize(this);
        this.adapter = new KeyedEntryMapper(this);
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
     * Hands func and this store to CacheSupport.applyLocked; fetchStatsAt gets its candidates
     * through it.
     */
    public Object resolve(Transform func) {
        return CacheSupport.applyLocked(this, func);
    }

    @Override
    public StatsKeyMapper getKeyMapper() { return adapter; }

    @Override
    public Flow fetchStatsAt(final long olderThan, final Scope name) {
        // KeyedLookupFunction takes the stream's scopedChild for name and flattens that child's
        // contents into the list filtered below.
        Transform extractor = new KeyedLookupFunction(this, name);
        KindSeq matchingPages = (KindSeq) resolve(extractor);
        // newest active entry first, then the first one not newer than the limit
        return ((KindSeq) ((KindSeq) ((KindSeq) matchingPages.filter(new ActivePredicate(this)))
            .sortBy(new TimestampFn(this), LongOrdering.MODULE$)).reverse()).find(new ThresholdPredicate(this, olderThan));
    }

    @Override
    public KindSeq fetchSnapshot(TimeRange key, Scope qualifier) {
        return loadPageAsync(key, (Object) qualifier);
    }

    @Override
    public Flow fetchStats(TimeRange key, Scope qualifier) {
        return loadPage(key, (Object) qualifier);
    }
}
