/*
 * In-memory index of Play request summaries by id. put stamps each summary with the current time.
 * find and buildRange query it by a time window, and flush evicts entries older than maxAge.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Play request summaries by id, each stamped with the time it was put; flush drops those older
 * than maxAge milliseconds.
 */
public class ExpiringIndex implements SpanCollector {
    private final long maxAge;
    /**
     * Maps each id to a TimedValue holding the summary and the time it was put.
     */
    private final ConcurrentHashMap entries = new ConcurrentHashMap();
    private final TimedValueFactory values = new TimedValueFactory(this);

    public ExpiringIndex(long maxAge) {
        this.maxAge = maxAge;
    }

    public ConcurrentHashMap getEntries() {
        return entries;
    }

    public void put(Uuid id, PlayRequestSummary summary) {
        // An id that is already present is replaced, and its age restarts from now.
        entries.put(id, values.create(summary, values.now()));
    }

    public void setSink(PlayRequestSummary summary) {
        // Keys the summary by its getHost value.
        put(summary.getHost(), summary);
    }

    public Flow getSpan(Uuid id) {
        TimedValue value = (TimedValue) entries.get(id);
        // An unknown id gives EmptyFlow; otherwise the stored summary is wrapped.
        return value == null ? EmptyFlow.MODULE$ : new KindWrapper(value.key());
    }

    /**
     * The summaries of find(start, end), earliest first, from the offset step on and at most count
     * of them.
     */
    public KindSeq buildRange(long start, long end, int step, int count) {
        // For example, with step 10 and count 5, sorting puts the matches earliest first and the
        // result is the 11th to the 15th; fewer matches give fewer results.
        return find(start, end).sortWith(new SummaryTimeComparator()).drop(step).take(count);
    }

    public KindSeq buildRangeDefault(long start, long end, int step) {
        // Returns at most 100 summaries.
        return buildRange(start, end, step, 100);
    }

    /**
     * The summaries whose connect time lies between start and end, both included.
     */
    public KindSeq find(long start, long end) {
        // Works on a snapshot of the current values, then unwraps each match to its summary.
        return KindSeq.fromIterable(entries.values()).filter(new ExpiredEntryPredicate(this, start, end)).map(new EntryKeyExtractor(this));
    }

    public boolean isWithinBounds(long time, long start, long end) {
        // Both ends count, so a time equal to start or to end is within bounds.
        return time >= start && time <= end;
    }

    public void flush() {
        // For example, with now at 10000 and maxAge at 3000, the cutoff is 7000, and
        // StaleEntryFilter judges each entry against it.
        StaleEntryFilter stale = new StaleEntryFilter(this, values.now() - maxAge);
        RemoveEntryFunction remover = new RemoveEntryFunction(this);
        // Iterating a ConcurrentHashMap never throws ConcurrentModificationException, so removing
        // entries and running puts in parallel are allowed during the walk.
        for (Iterator it = entries.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            if (stale.isStale(entry)) {
                remover.removeEntry(entry);
            }
        }
    }
}
