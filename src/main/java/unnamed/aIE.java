package unnamed;

import java.util.ArrayDeque;

/**
 * A mutable first-in first-out queue, under its compiled member names.
 */
public class aIE implements java.io.Serializable {
    private final ArrayDeque<Object> items = new ArrayDeque<Object>();

    /** Adds value at the end; gives this queue. */
    public aIE h(Object value) {
        items.addLast(value);
        return this;
    }

    /** Adds the given elements at the end, in order; gives this queue. */
    public aIE a(Object elements) {
        for (Object o : KindSeq.from(elements).toArray()) {
            items.addLast(o);
        }
        return this;
    }

    /** The number of values held. */
    public int i() {
        return items.size();
    }

    /** Takes the first value out; an empty queue throws NoSuchElementException. */
    public Object Y() {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("queue empty");
        }
        return items.removeFirst();
    }

    /** Removes every value. */
    public void J() {
        items.clear();
    }

    @Override
    public String toString() {
        return KindSeq.fromIterable(items).mkString("Queue(", ", ", ")");
    }
}
