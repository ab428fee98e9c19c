/*
 * Appends values to a list and hands out copies of it.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A growing buffer of values (the spans a filter has matched since it was last cleared).
 */
public class EventBuffer {
    private final ArrayList<Object> items = new ArrayList<Object>();

    public EventBuffer appendAll(Object values) {
        // The argument is first converted by KindSeq.from, then each element is added in order.
        KindSeq.from(values).foreach(new AbstractFunction1() {
            @Override
            public Object apply(Object value) {
                items.add(value);
                return UnitValue.UNIT;
            }
        });
        return this;
    }

    public TimeSeries snapshot() {
        // The list is copied, so later appends or a clear do not change a snapshot already taken.
        return KindSeq.fromIterable(new ArrayList<Object>(items));
    }

    public int length() {
        return items.size();
    }

    /**
     * Empties the buffer; snapshots taken earlier keep their contents.
     */
    public void clear() {
        items.clear();
    }
}
