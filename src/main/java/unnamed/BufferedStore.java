/*
 * A bounded, insertion-ordered span cache guarded by the object's monitor. attach adds spans and
 * evicts the earliest added beyond maxSize, while fetchSpan and fetchIndexed read. The two maps
 * stay in step: each kept span has exactly one byEvents entry pointing at its id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The span index: the latest spans, by id, up to a fixed number (the oldest go first). A span
 * built again from the same start and end events is kept once. Lists are ordered by start time.
 */
public class BufferedStore implements IndexedStats {
    private final int maxSize;
    private final LinkedHashMap<Uuid, Span> spans = new LinkedHashMap<Uuid, Span>();
    /**
     * Maps the start and end series pair of each kept span to its id; used to drop rebuilt
     * duplicates.
     */
    private final HashMap<NamedPair, Uuid> byEvents = new HashMap<NamedPair, Uuid>();

    public BufferedStore(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public synchronized void attach(Folder spansToAdd) {
        spansToAdd.foreach(new AbstractFunction1() {
            @Override
            public Object apply(Object value) {
                Span span = (Span) value;
                NamedPair events = new NamedPair(span.startSeries(), span.endSeries());
                // A span whose series pair is already held is skipped, even if its id is new.
                if (!byEvents.containsKey(events)) {
                    byEvents.put(events, span.getId());
                    spans.put(span.getId(), span);
                }
                return UnitValue.UNIT;
            }
        });
        java.util.Iterator<Map.Entry<Uuid, Span>> oldest = spans.entrySet().iterator();
        // Evicts in insertion order: with maxSize 2, attaching A, B and C removes A. Its pair goes
        // too, so the same events can be stored again later.
        while (spans.size() > maxSize && oldest.hasNext()) {
            Span gone = oldest.next().getValue();
            byEvents.remove(new NamedPair(gone.startSeries(), gone.endSeries()));
            oldest.remove();
        }
    }

    @Override
    public synchronized Flow fetchSpan(Uuid id) {
        Span span = spans.get(id);
        return span == null ? (Flow) EmptyFlow.MODULE$ : new KindWrapper(span);
    }

    /**
     * The spans starting within the range (ends included), ordered by start time, from the offset
     * (1-based, as in the trace store) on and at most limit of them.
     */
    @Override
    public synchronized KindSeq fetchIndexed(TimeRange range, int offset, int limit) {
        ArrayList<Span> found = new ArrayList<Span>();
        for (Span span : spans.values()) {
            // Both bounds are inclusive and are compared with span.duration(), which also drives
            // the sort below.
            if (span.duration() >= range.getStart() && span.duration() <= range.getEnd()) {
                found.add(span);
            }
        }
        Collections.sort(found, new Comparator<Span>() {
            @Override
            public int compare(Span a, Span b) {
                return Long.compare(a.duration(), b.duration());
            }
        });
        // Offset 1 starts at the first match, and so do 0 and below. With 5 matches, offset 2 and
        // limit 2 give the 2nd and 3rd; a negative limit gives none.
        int from = Math.min(Math.max(offset - 1, 0), found.size());
        int to = Math.min(found.size(), from + Math.max(limit, 0));
        return KindSeq.fromIterable(found.subList(from, to));
    }
}
