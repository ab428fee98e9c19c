/*
 * Static helpers that do a stats collector's work while holding the collector's monitor. putEntry
 * files a key into the stream chosen by the key mapper, then counts down the latch held in the
 * last key when the awaited predicate holds. streamEvictions puts each element of a folder and
 * then, at most once a minute, reloads entries through evictIfDue. The lookups and streamAll read
 * the stream under the same lock, and initialize sets the stream, an empty last key and the
 * starting time that the others read.
 */
package unnamed;

public abstract class CacheSupport {
  public static void streamEvictions(StatsCollector stats, Folder folder) {
    synchronized (stats) {
      folder.foreach(new CacheEvictor(stats));

      evictIfDue(stats);

      UnitValue unit = UnitValue.UNIT;
    }
  }

  public static void putEntry(StatsCollector stats, Object key) {
    synchronized (stats) {
      // getOrElseUpdate creates a stream from the default supplier the first time a stream key is
      // seen.
      StatsStream store = (StatsStream) stats.getStream().getOrElseUpdate(stats.getKeyMapper().toKey(key), new DefaultStatsSupplier(stats));

      // The key is recorded under the range the key mapper assigns to it.
      store.update(stats.getKeyMapper().rangeOf(key), key);

      // The countdown happens only when a last key is present and the predicate, evaluated for
      // this key, holds.
      stats.getLastKey().filter(new AwaitedPredicate(stats, key)).foreach(new LatchCountDown(stats));

      UnitValue unit = UnitValue.UNIT;
    }
  }

  public static Flow lookupEntry(StatsCollector stats, TimeRange range, Object key) {
    synchronized (stats) {
      return (Flow) stats.getStream().get(key).flatMap(new EntryQuery(stats, range));
    }
  }

  public static KindSeq lookupEntries(StatsCollector stats, TimeRange range, Object key) {
    synchronized (stats) {
      Folder s = FlowBuilder.MODULE$.toFolder(stats.getStream().get(key));

      KindSeq pairs = (KindSeq) ((KindSeq) s.toList().flatMap(new SessionTableMapper(stats), CollectionsFactory.MODULE$.canBuildFrom())).map(new KeyedPairMapper(stats), CollectionsFactory.MODULE$
      .canBuildFrom());

      // Keeps pairs that pass the type filter and both range filters, extracts their keys, and
      // sorts them by the start of each key's range.
      return (KindSeq) ((KindSeq) pairs.filter(new SameTypeFilter(stats, range)).filter(new BeforeRangeFilter(stats, range)).filter(new AfterRangeFilter(stats, range)).map(new PairKeyExtractor(stats), CollectionsFactory.MODULE$
      .canBuildFrom())).sortBy(new CachedCountFunction(stats), Numeric.MODULE$);
    }
  }

  public static KindSeq streamAll(StatsCollector stats) {
    synchronized (stats) {
      // The entries of every stored stream are flattened into one list, built while the lock is
      // held.
      return ((KindSeq) ((FlowTransform) stats.getStream().entries().map(new AllEntriesFunction(stats), SeriesExtensions.MODULE$
      .canBuildFrom())).flatten(Predef.MODULE$.conforms())).toList();
    }
  }

  // Re-adds all stored entries at most once a minute.
  private static void evictIfDue(StatsCollector stats) {
    // Called only from streamEvictions, so the collector's lock is already held here.
    long currentTime = System.currentTimeMillis();
    // With the position set 30000 ms ago nothing happens; after 61000 ms the position moves to now
    // and entries are reloaded.
    if (currentTime - stats.getPosition() > 60000L) {
      stats.setPosition(currentTime);

      Folder s = (Folder) stats.getStream().entries().flatMap(new LongKeyStatsLookup(stats, currentTime), SeriesExtensions.MODULE$
      .canBuildFrom());

      // Each entry gathered for the current time is looked up again through CacheEntryLoader.
      s.foreach(new CacheEntryLoader(stats));
    }
  }

  public static Object applyLocked(StatsCollector stats, Transform function) {
    synchronized (stats) {
      return function.apply(stats.getStream());
    }
  }

  public static void initialize(StatsCollector stats) {
    stats.setStream((StatsStream) StatsStoreFactory.MODULE$.create(AnalyzeExtensionKey.MODULE$));

    stats.setLastKey(EmptyFlow.MODULE$);

    stats.setPosition(System.currentTimeMillis());
  }
}
