/*
 * Stores ActorStats entries by scope and time range behind MetricsFactory and StatsCollector.
 * Storage, eviction and lookups all go to CacheSupport, which is handed this store on each call.
 * The stream, last-key, position and transform fields are plain accessor-backed state for those
 * calls. createWindow reads every entry, keeps those that match the requested window and scope,
 * and passes the survivors to ActorStatsSorter for ordering and paging.
 */
package unnamed;

public class AbstractPageStore implements MetricsFactory, StatsCollector {
    private StatsStream state;
    private Flow page;
    private Transform session;
    /**
     * Uses an ActorStats entry's actorName scope as its key and its actorRef as its range; it is
     * assigned last in the constructor.
     */
    private final StatsKeyMapper adapter;

    /**
     * initialize runs first and register second, both before adapter is assigned; getKeyMapper()
     * returns null until then.
     */
    public AbstractPageStore() {
        CacheSupport.initialize(this);
        StatsEntryHelper.register(this);
        this.adapter = new PageEntryKeyMapper(this);
    }

    @Override public StatsStream getStream() { return state; }
    @Override public Flow getLastKey() { return page; }
    @Override public void setLastKey(Flow v) { this.page = v; }
    @Override public Transform getTransform() { return session; }

    /**
     * Position reported through getPosition; it is zero until setPosition is called.
     */
    private long timestamp;

    @Override public long getPosition() { return timestamp; }
    @Override public void setPosition(long v) { this.timestamp = v; }

    @Override public void setStream(StatsStream s) { this.state = s; }

    @Override
    public void setTarget(Folder folder) {
        CacheSupport.streamEvictions(this, folder);
    }

    @Override
    public void put(Object value) {
        CacheSupport.putEntry(this, value);
    }

    public Flow lookupEntry(TimeRange key, Object qualifier) {
        return CacheSupport.lookupEntry(this, key, qualifier);
    }

    public KindSeq lookupEntries(TimeRange key, Object qualifier) {
        return CacheSupport.lookupEntries(this, key, qualifier);
    }

    public KindSeq streamAll() {
        return CacheSupport.streamAll(this);
    }

    @Override
    public StatsKeyMapper getKeyMapper() { return adapter; }

    @Override
    public ActorStatsSorted createWindow(TimeRange rate, Scope name, SortOrder pct, boolean gt, boolean ascending, int offset, int limit) {
        // SameKeyFilter requires an equal period, and NotExpiredFilter with ValidAfterFilter keeps
        // only ranges that overlap the window. For example, window [100,200] keeps entry [150,250]
        // but drops [200,300], since 200 > 200 fails. SameNameFilter and SameDataFilter compare
        // tags and baggage only when the requested scope's are non-empty.
        KindSeq finalEntries = (KindSeq) streamAll()
            .withFilter(new SameKeyFilter(this, rate))
            .withFilter(new NotExpiredFilter(this, rate))
            .withFilter(new ValidAfterFilter(this, rate))
            .withFilter(new SameNameFilter(this, name))
            .withFilter(new SameDataFilter(this, name))
            .withFilter(new NameFilter(this, name))
            .withFilter(new KindFilter(this, name))
            .withFilter(new ClassOnlyFilter(this))
            .map(new IdentityMapper(this), CollectionsFactory.MODULE$.defaultBuilder());
        return ActorStatsSorter.MODULE$.sort(finalEntries, rate, name, pct, gt, ascending, offset, limit);
    }

    @Override
    public KindSeq lookupSeries(TimeRange key, Scope qualifier) {
        return lookupEntries(key, (Object) qualifier);
    }

    @Override
    public Flow lookup(TimeRange key, Scope qualifier) {
        return lookupEntry(key, (Object) qualifier);
    }
}
