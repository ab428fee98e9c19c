/*
 * A mutable list of queued entries in append order. Append adds to it, clear empties it, and
 * filter and find query a sequence built from the current entries.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The ids a scheduling actor has queued, each with the time it was queued, oldest first.
 */
public class Outbox {
    private final ArrayList<Object> entries = new ArrayList<Object>();

    public Outbox append(Object queued) {
        // The argument is first turned into a KindSeq, so each of its elements is appended in
        // order.
        entries.addAll(KindSeq.from(queued).asJava());
        return this;
    }

    public void clear() {
        entries.clear();
    }

    public KindSeq filter(Transform p) {
        // Each call builds a new KindSeq from the current entries before filtering.
        return KindSeq.fromIterable(entries).filter(p);
    }

    public Flow find(Transform p) {
        return KindSeq.fromIterable(entries).find(p);
    }
}
