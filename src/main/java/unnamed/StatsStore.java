/*
 * Keeps one tracker per TrackerKey in a StoreMap obtained for AnalyzeExtensionKey and answers
 * queries across all trackers. findEntry fetches a tracker or has NewTracker supply one. record
 * forwards to the trackers whose entries match an operation and a group, the latest and active
 * methods pick maxima, and pruneBefore drops entries that are older than a ten-second margin.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public class StatsStore {
  public StoreMap getStore() {
    return store;
  }

  public ThroughputTracker findEntry(TrackerKey key) {
    // Returns the stored tracker for key, with NewTracker supplying one when none is stored.
    return (ThroughputTracker)getStore().getOrElseUpdate(key, new unnamed.NewTracker(this, key));
  }

  public void remove(TrackerKey key) {
    // Leaves the key in the map: the tracker is fetched, or created if missing, and then reset.
    findEntry(key).reset();
  }

  public void record(String operation, String group) {
    ((KindSeq)(getStore().toList().filter(new unnamed.MatchesOperation(this, operation)).filter(new unnamed.MatchesGroup(this, group)).map(new unnamed.EntryTracker(this), SeriesExtensions.MODULE$.canBuildFrom()))).foreach(new unnamed.RecordEntry(this));
  }

  public Triple latestSnapshot() {
      Triple result;
      if (getStore().isEmpty()) {
          // An empty store yields zeros and a key of three empty strings instead of calling maxBy
          // on nothing.
          result = new Triple(NumberBoxer.boxInt(0), NumberBoxer.boxLong(0L), new unnamed.TrackerKey("", "", ""));
      } else {
          NamedPair best = (NamedPair) getStore().toList().maxBy(new MaxCountOf(this), IntComparison.MODULE$);
          if(best != null) {
            TrackerKey key = (TrackerKey)best.first(); ThroughputTracker tracker = (ThroughputTracker)best.second();
            NamedPair pair = new NamedPair(key, tracker);
            TrackerKey bestKey = (TrackerKey)pair.first(); ThroughputTracker bestTracker = (ThroughputTracker)pair.second();
            // Reports the top tracker's maxCount and maxCountTime together with its key.
            result = new Triple(NumberBoxer.boxInt(bestTracker.getMaxCount()), NumberBoxer.boxLong(bestTracker.getMaxCountTime()), bestKey);
          } else {
              throw new MatchError(best);
          }
      }
      return result;
  }

    public Triple latestTotals() {
        Triple result;
        if (getStore().isEmpty()) {
            result = new Triple(NumberBoxer.boxLong(0L), NumberBoxer.boxLong(0L), new unnamed.TrackerKey("", "", ""));
        } else {
            NamedPair best = (NamedPair) getStore().toList().maxBy(new MaxSpanOf(this), LongComparison.MODULE$);
            if(best != null) {
                TrackerKey key = (TrackerKey)best.first(); ThroughputTracker tracker = (ThroughputTracker)best.second();
                NamedPair pair = new NamedPair(key, tracker);
                TrackerKey bestKey = (TrackerKey)pair.first(); ThroughputTracker bestTracker = (ThroughputTracker)pair.second();
                // Same shape as latestSnapshot, but trackers are ranked by MaxSpanOf with long
                // comparison and maxSpan and spanAtMaxSpan are reported.
                result = new Triple(NumberBoxer.boxLong(bestTracker.getMaxSpan()), NumberBoxer.boxLong(bestTracker.getSpanAtMaxSpan()), bestKey);
            } else {
                throw new MatchError(best);
            }
        }
        return result;
    }

  public int activeCount() {
    // An empty store returns 0 before any max over no values is attempted.
    return (getStore().isEmpty() ? 0 : NumberBoxer.unboxInt(((KindSeq)(getStore().toMap(Predef.MODULE$.conforms()).values().map(new CountOf(this), SeriesExtensions.MODULE$.canBuildFrom()))).max(IntComparison.MODULE$)));
  }

  public long activeTotal() {
    return (getStore().isEmpty() ? 0L : NumberBoxer.unboxLong(((KindSeq)(getStore().toMap(Predef.MODULE$.conforms()).values().map(new TotalOf(this), SeriesExtensions.MODULE$.canBuildFrom()))).max(LongComparison.MODULE$)));
  }

  public unnamed.StatsSummary currentSession() {
    return getStore().toMap(Predef.MODULE$.conforms());
  }

  public void pruneBefore(long timestamp) {
      // the cutoff lies ten seconds before the given time
      long cutoff = timestamp - TimeUnit.MILLISECONDS.convert(10L, TimeUnit.SECONDS);
      // With a timestamp of 60000 the cutoff is 50000. Stale keys are gathered into a separate
      // collection first and removed afterwards, so the store is not changed while it is being
      // filtered.
      Folder stale = (Folder)getStore().toList().filter(new OlderThan(this, cutoff)).map(new EntryKey(this), SeriesExtensions.MODULE$.canBuildFrom());
      for (Object key : stale.toList().asJava()) getStore().remove(key);
  }

    public StatsStore(unnamed.StatsSummary owner) {
        this.owner = owner;
        this.store = StoreMaps.MODULE$.forKey(AnalyzeExtensionKey.MODULE$);
    }

    public final unnamed.StatsSummary owner;
    private final StoreMap store;
}
