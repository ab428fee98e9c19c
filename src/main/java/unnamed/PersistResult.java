/*
 * Appends values to a list and hands them out as a KindSeq or, through DispatcherRef.from, as a
 * set.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A growing buffer of values, given out as a KindSeq.
 */
public class PersistResult {
    private final ArrayList<Object> items = new ArrayList<Object>();

    public PersistResult append(Object value) {
        items.add(value);
        return this;
    }

    public PersistResult appendAll(Object values) {
        // Accepts any value KindSeq.from can read and adds its elements in order.
        items.addAll(KindSeq.from(values).asJava());
        return this;
    }

    /** Adds every value of the other collection. */
    public PersistResult connect(FlowTransform values) {
        // Goes through toList and then appendAll, so the values keep the order toList gives.
        return appendAll(values.toList());
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public KindSeq toKindSeq() {
        return KindSeq.fromIterable(items);
    }

    /** The values as a set. */
    public DispatcherRef getDispatcherRef() {
        return DispatcherRef.from(toKindSeq());
    }
}
