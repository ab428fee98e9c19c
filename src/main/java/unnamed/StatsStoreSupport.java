/*
 * Windowed stats-store logic, written as static methods that read and write a StoreContext's
 * fields. Spans add keys with their latest end time to a pending map. When span time passes the
 * window deadline, or when close finds windowing off or the key limit reached, stop persists the
 * pending stats. With no window it binds them directly; otherwise it sends a StatsStoreWorkerJob
 * to a lazily created worker. reset then moves the pending entries into a cache, clears them and
 * evicts old cache entries. initStatsSettings must run first, since every other method uses the
 * maps it creates.
 */
package unnamed;

import com.typesafe.atmos.analytics.AnalyzeExtension$;
import com.typesafe.atmos.analytics.StandardAnalyzeExtension;

public abstract class StatsStoreSupport {
    /**
     * Returns the actor system; the actor exposes it as getSettings to look up the
     * AnalyzeExtension.
     */
    public static BaseActor statsOf(StoreContext store) {
        return store.getContext().getSystem();
    }

    /**
     * Creates the child worker named statsStoreWorker on the configured dispatcher; a second call
     * from the same context would clash on that name, which is why the actor caches the result.
     */
    public static ActorRef createStatsStoreWorker(StoreContext store) {
        return store.getContext().actorOf(PropsFactory.MODULE$.create(new StoreFactory(store)).withDispatcher(StoreSettings.MODULE$.getDispatcherName()), "statsStoreWorker");
    }

    public static void rollWindow(StoreContext store, long ts) {
        if (store.isOpen()) {
            // spread the next deadline randomly around the window length
            long jitter = (store.getCount()) / 2L;
            // Example: with a window of 60000 the jitter is 30000, so the deadline is ts + 45000
            // plus the random offset from nextLong(30000).
            store.setTimestamp(ts + store.getCount() - jitter / 2L + RandomSource.current().nextLong(jitter));
        } else {
            // Without jitter the deadline is exactly one window length after ts.
            store.setTimestamp(ts + store.getCount());
        }
    }

    /**
     * Size counts distinct keys, not spans: a repeated key only overwrites its stored time with
     * the newer ts.
     */
    public static void recordSpan(StoreContext store, Object key, long ts) {
        if (!store.getTertiary().containsKey(key))
            store.setSize(store.getSize() + 1);
        store.getTertiary().put(key, NumberBoxer.boxLong(ts));
    }

    /**
     * Reached through the actor's flush(), which flushStats calls after copying the pending
     * entries into the cache.
     */
    public static void resetStats(StoreContext store) {
        store.getTertiary().clear();
        store.setSize(0);
    }

    public static void flushStats(StoreContext store) {
        // The pending entries must reach the cache before store.flush() clears the pending map, or
        // they would be lost.
        store.getCache().attach((FlowTransform) store.getTertiary());
        store.flush();
        if (!store.getCache().isEmpty()) {
            // Example: a maximum of 100000 under LongOrdering with a timeout of 30000 gives a
            // cutoff of 70000; entries passing PresenceCheck and CutoffCheck against it go to
            // EvictionHandler.
            long cutoff = NumberBoxer.unboxLong(store.getCache().last().max(LongOrdering.MODULE$)) - store.getLastUpdate();
            store.getCache().filter(new PresenceCheck(store)).filter(new CutoffCheck(store, cutoff)).foreach(new EvictionHandler(store));
        }
        store.flushAnalysis();
    }

    public static long currentTimeMillisOf(StoreContext store) {
        // Returns the configured timeout rather than the clock; flushStats subtracts it as an age
        // offset when deriving the cutoff.
        return StoreSettings.MODULE$.getTimeout();
    }

    public static Object lookupSpanKey(StoreContext store, Object key) {
        // Primary-map entry for key; DeferredStoreWrite supplies the value when the key is absent.
        return store.getPrimary().getOrElseUpdate(key, new DeferredStoreWrite(store, key));
    }

    public static Object lookupSpanState(StoreContext store, Object key) {
        // Asks the store target first (the actor's StatsSinkAdapter.find) and falls back to
        // DeferredStoreGet when nothing is found.
        return store.getFactory().find(key).getOrElse(new DeferredStoreGet(store, key));
    }

    public static StoredValue spanStatsFor(StoreContext store, Object key) {
        // Secondary-map entry for key, created through DeferredRecordLookup; ArchiveSpanCallback
        // casts the result to SpanStatsPersister.
        return (StoredValue) store.getSecondary().getOrElseUpdate(key, new DeferredRecordLookup(store, key));
    }

    public static KindSeq buildAnalyzerSinks(StoreContext store, long ts) {
        TimeRange minuteRange;
        TimeRange hourRange;
        TimeRange dayRange;
        TimeRange monthRange;
        KindSeq sinks;
        minuteRange = TimeRangeFactory.MODULE$.minuteRange(ts, TimeRangeFactory.MODULE$.defaultMinutes());
        hourRange = TimeRangeFactory.MODULE$.hourRange(ts, TimeRangeFactory.MODULE$.defaultHours());
        dayRange = TimeRangeFactory.MODULE$.dayRange(ts, TimeRangeFactory.MODULE$.defaultDays());
        monthRange = TimeRangeFactory.MODULE$.monthRange(ts, TimeRangeFactory.MODULE$.defaultMonths());
        // The closed flag comes from storeAllTime: when set there are five ranges, the fifth
        // spanning the whole period; otherwise there are four.
        if (store.isClosed())
            sinks = (KindSeq) CollectionsFactory.MODULE$.create(Predef.MODULE$.wrapArray((Object[]) (new TimeRange[]{minuteRange, hourRange,
                    dayRange, monthRange, new TimeRange(TimeRangeFactory.MODULE$.getStart(), TimeRangeFactory.MODULE$.getEnd(), TimeRangeFactory.MODULE$.allPeriod())})));
        else
            sinks = (KindSeq) CollectionsFactory.MODULE$.create(Predef.MODULE$.wrapArray((Object[]) (new TimeRange[]{minuteRange, hourRange, dayRange, monthRange})));
        return sinks;
    }

    public static void checkWindowExpired(StoreContext store) {
        // Example: with windowing off (length 0) every batch flushes; with a limit of 1000,
        // reaching 1000 distinct keys forces a flush mid-window.
        if ((store.getCount() == 0L) || store.getSize() >= store.getTotal()) {
            store.stop();
            store.reset();
        }
    }

    public static void advanceWindow(StoreContext store, long ts) {
        // A window length of 0 turns time-based flushing off; only checkWindowExpired flushes
        // then.
        if (!(store.getCount() == 0L)) {
            // A deadline of 0 is the initial state from initStatsSettings, so the first span sets
            // a real deadline.
            if ((store.getTimestamp()) == 0L)
                store.rollWindow(ts);
            // Example without jitter and a window of 60000: a first span at 1000 sets the deadline
            // to 61000; a span ending at 61000 flushes and moves it to 121000.
            if (ts >= store.getTimestamp()) {
                store.stop();
                store.reset();
                store.rollWindow(ts);
            }
        }
    }

    public static void persistOrForward(StoreContext store) {
        // With windowing off the pending entries are mapped through StoreLookup and bound to the
        // store target in this call.
        if (store.getCount() == 0L) {
            Folder folded = (Folder) store.getTertiary().asFlow().map(new StoreLookup(store), SeriesExtensions.MODULE$.builderFactory());
            store.getFactory().bind(folded);
        } else {
            // Otherwise the pending map becomes a summary map that goes to the worker actor as a
            // StatsStoreWorkerJob, so persisting happens off this actor.
            StatsSummary summary = ((FlowTransform) store.getTertiary().transform(new StoredPairMapper(store), StoreMaps.MODULE$.collector())).toMap(Predef.MODULE$.conforms());
            Publisher.MODULE$.wrap(store.getScheduler()).tell(new StatsStoreWorkerJob(store, summary), store.getSelf());
        }
        store.reportAnalysis();
    }

    public static void initStatsSettings(StoreContext store) {
        // The deadline starts at 0 so advanceWindow rolls the first window from the first span's
        // end time.
        store.setTimestamp(0L);
        store.setKey(((StandardAnalyzeExtension) AnalyzeExtension$.MODULE$.extensionFor(store.getSettings())).pathLevelPeriods());
        store.setCount(((StandardAnalyzeExtension) AnalyzeExtension$.MODULE$.extensionFor(store.getSettings())).storeWindow());
        store.setTotal(((StandardAnalyzeExtension) AnalyzeExtension$.MODULE$.extensionFor(store.getSettings())).storeMaxKeys());
        store.setOpen(((StandardAnalyzeExtension) AnalyzeExtension$.MODULE$.extensionFor(store.getSettings())).storeWindowJitter());
        store.setClosed(((StandardAnalyzeExtension) AnalyzeExtension$.MODULE$.extensionFor(store.getSettings())).storeAllTime());
        // Each of the four maps is created separately, so primary, secondary, pending and cache
        // never share storage.
        store.setPrimary((StoreMap) StoreMaps.MODULE$.forKey(AnalyzeExtensionKey.MODULE$));
        store.setSecondary((StoreMap) StoreMaps.MODULE$.forKey(AnalyzeExtensionKey.MODULE$));
        store.setTertiary((StoreMap) StoreMaps.MODULE$.forKey(AnalyzeExtensionKey.MODULE$));
        store.setSize(0);
        store.setCache((StoreMap) StoreMaps.MODULE$.forKey(AnalyzeExtensionKey.MODULE$));
    }
}
