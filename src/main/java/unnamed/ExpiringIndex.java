package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Play request summaries by id, each stamped with the time it was put; flush drops those older
 * than maxAge milliseconds.
 */
public class ExpiringIndex {
    private final long maxAge;
    private final ConcurrentHashMap entries = new ConcurrentHashMap();
    private final TimedValueFactory values = new TimedValueFactory(this);

    public ExpiringIndex(long maxAge) {
        this.maxAge = maxAge;
    }

    public ConcurrentHashMap getEntries() {
        return entries;
    }

    public void put(Uuid id, PlayRequestSummary summary) {
        entries.put(id, values.create(summary, values.now()));
    }

    /**
     * The summaries whose connect time lies between start and end, both included.
     */
    public KindSeq find(long start, long end) {
        return KindSeq.fromIterable(entries.values()).filter(new ExpiredEntryPredicate(this, start, end)).map(new EntryKeyExtractor(this));
    }

    public boolean isWithinBounds(long time, long start, long end) {
        return time >= start && time <= end;
    }

    public void flush() {
        StaleEntryFilter stale = new StaleEntryFilter(this, values.now() - maxAge);
        RemoveEntryFunction remover = new RemoveEntryFunction(this);
        for (Iterator it = entries.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            if (stale.isStale(entry)) {
                remover.removeEntry(entry);
            }
        }
    }
}
