/*
 * Cache-backed recorder of span stats that answers single and sequence lookups by `SpanScope` key,
 * as `ActorStatsRecorder` does. It also builds a metadata summary from a full snapshot of the
 * cache. `CacheSupport` receives this object in each call and uses the stream, last key, position
 * and transform accessors. `fetchSpanDetails` filters the snapshot once into a shared collection,
 * extracts one field per entry for each output list, and combines the lists with factory defaults
 * for the remaining metric slots.
 */
package unnamed;

public class SnapshotStatsRecorder implements StatsCollector, SpanAccessor {
  private final RequestKeyConverter store;
  private StatsStream window;
  private Flow result;
  private long timestamp;
  private Transform owner;

  @Override
  public StatsStream getStream() {
    return window;
  }

  @Override
  public Flow getLastKey() {
    return result;
  }

  @Override
  public void setLastKey(Flow flow) {
    result = flow;
  }

  @Override
  public Transform getTransform() {
    return owner;
  }

  @Override
  public long getPosition() {
    return timestamp;
  }

  @Override
  public void setPosition(long time) {
    timestamp = time;
  }

  @Override
  public void setStream(StatsStream window) {
    this.window = window;
  }

  @Override
  public void attach(Folder statsListener) {
    CacheSupport.streamEvictions(this, statsListener);
  }

  @Override
  public void put(Object key) {
    CacheSupport.putEntry(this, key);
  }

  public Flow applyTo(TimeRange timeRange, Object scope) {
    return CacheSupport.lookupEntry(this, timeRange, scope);
  }

  public KindSeq applyToSnapshot(TimeRange timeRange, Object scope) {
    return CacheSupport.lookupEntries(this, timeRange, scope);
  }

  /**
   * `fetchSpanDetails` reads every cached entry from this snapshot, not from the keyed lookups.
   */
  public KindSeq snapshot() {
    return CacheSupport.streamAll(this);
  }

  public RequestKeyConverter getStore() {
    return store;
  }

  @Override
  public Flow fetchNamedSpan(TimeRange timeRange, Scope scope, String name) {
    return applyTo(timeRange, new SpanScope(scope, name));
  }

  @Override
  public KindSeq fetchNamedSpanSnapshot(TimeRange timeRange, Scope scope, String name) {
    return applyToSnapshot(timeRange, new SpanScope(scope, name));
  }

  /**
   * An entry is kept only if its period matches `timeRange`, it passes both limit predicates for
   * `timeRange`, and it passes all five key predicates for `scope`. The survivors are folded with
   * an identity function into `matching`, which every later list reuses.
   */
  @Override
  public MetadataStats fetchSpanDetails(TimeRange timeRange, Scope scope, boolean includeDollarNames, boolean includeTempNames) {
    // entries that match the requested time range and scope
    DispatcherRef matching = (DispatcherRef) snapshot().flow().pipe(new MatchesKeyFilter(this, timeRange)).pipe(new ExceedsLimitPredicate(this, timeRange)).pipe(new BelowLimitPredicate(this, timeRange)).pipe(new FirstKeyMatchPredicate(this, scope))
        .pipe(new SecondKeyMatchPredicate(this, scope)).pipe(new ThirdKeyMatchPredicate(this, scope)).pipe(new FourthKeyMatchPredicate(this, scope)).pipe(new FifthKeyMatchPredicate(this, scope))
        .fold(new IdentityFunction2(this), Builders.MODULE$.builder());
    // Each entry's actor-name label becomes a `Folder` through `WrapStatsB`, and the folders are
    // flattened into one collection.
    DispatcherRef statsB = ((DispatcherRef) ((DispatcherFlow) matching.fold(new ExtractStatsB(this), Builders.MODULE$.builder())).flatten(new WrapStatsB(this))).flow();
    // Each filter applies only when its include flag is false; with both flags false, temp names
    // are removed first and dollar names second.
    DispatcherRef statsBTempFiltered = includeTempNames ? statsB : FileFilters.MODULE$.filterTempNames(statsB);
    DispatcherRef statsBFiltered = includeDollarNames ? statsBTempFiltered : FileFilters.MODULE$.filterDollarNames(statsBTempFiltered);
    // Names come from each entry's kind and are not affected by the include flags.
    DispatcherRef names = ((DispatcherRef) matching.fold(new ExtractName(this), Builders.MODULE$.builder())).flow();
    // `count` is the size of the filtered label list, not of `matching`, so it reflects whatever
    // the two name filters leave.
    KindWrapper count = new KindWrapper(NumberBoxer.boxInt(statsBFiltered.size()));
    DispatcherRef statsE = ((DispatcherRef) ((DispatcherFlow) matching.fold(new ExtractStatsE(this), Builders.MODULE$.builder())).flatten(new WrapStatsE(this))).flow();
    DispatcherRef statsD = ((DispatcherRef) ((DispatcherFlow) matching.fold(new ExtractStatsD(this), Builders.MODULE$.builder())).flatten(new WrapStatsD(this))).flow();
    DispatcherRef statsF = ((DispatcherRef) ((DispatcherFlow) matching.fold(new ExtractStatsF(this), Builders.MODULE$.builder())).flatten(new WrapStatsF(this))).flow();
    // Actor refs are flattened through `ResolveKeyFunction`, not through a wrap function like the
    // other lists.
    DispatcherRef statsC = ((DispatcherRef) ((DispatcherFlow) matching.fold(new ExtractStatsC(this), Builders.MODULE$.builder())).flatten(new ResolveKeyFunction(this))).flow();
    // The seventh, ninth, tenth and eleventh metric slots take factory defaults, not values
    // derived from `matching`.
    Flow defaultSeventh = MetadataStatsMetricsFactory.MODULE$.defaultTimeHistogram();
    Flow defaultNinth = MetadataStatsMetricsFactory.MODULE$.defaultMetricHistogram();
    DispatcherRef defaultTenth = (DispatcherRef) MetadataStatsMetricsFactory.MODULE$.defaultExtraMin();
    DispatcherRef defaultEleventh = (DispatcherRef) MetadataStatsMetricsFactory.MODULE$.defaultExtraMax();
    // The arguments are positional, so their order (names, labels, count, refs, categories,
    // origins, default, groups, then three defaults) must match the `MetadataStatsMetrics`
    // constructor.
    MetadataStatsMetrics statsMetrics = new MetadataStatsMetrics(names, statsBFiltered, count, statsC, statsD, statsF, defaultSeventh, statsE, defaultNinth, defaultTenth, defaultEleventh);
    return new MetadataStats(timeRange, scope, statsMetrics, MetadataStatsFactory.MODULE$.defaultExtraStats());
  }

  @Override
  public StatsKeyMapper getKeyMapper() {
    return getStore();
  }

  public SnapshotStatsRecorder() {
    // `store` is set only after `initialize` returns, so it is null while `initialize` runs.
    CacheSupport.initialize(this);
    store = new RequestKeyConverter();
  }
}
