/*
 * Backs the queue with an ArrayDeque. h and a append at the tail and Y takes from the head. q and
 * r scan from head to tail and remove matches through the iterator, so the values left keep their
 * order.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * A mutable first-in first-out queue, under its compiled member names.
 */
public class aIE implements java.io.Serializable {
    private final ArrayDeque<Object> items = new ArrayDeque<Object>();

    /** Adds value at the end; gives this queue. */
    public aIE h(Object value) {
        // ArrayDeque refuses null, so h(null) throws NullPointerException.
        items.addLast(value);
        return this;
    }

    /** Adds the given elements at the end, in order; gives this queue. */
    public aIE a(Object elements) {
        // Elements are added one at a time, so if one of them is null, the ones before it stay in
        // the queue.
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
        // ArrayDeque.removeFirst would also throw NoSuchElementException; this check gives the
        // exception the queue empty message.
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("queue empty");
        }
        return items.removeFirst();
    }

    /** Removes every value. */
    public void J() {
        items.clear();
    }

    /** Takes the first value p accepts out of the queue, if there is one. */
    public Flow q(Transform p) {
        java.util.Iterator<Object> it = items.iterator();
        while (it.hasNext()) {
            Object o = it.next();
            if (KindSeq.truth(p.apply(o))) {
                // Only the first match is taken: from a queue of 1, 2, 3, 4, with p accepting even
                // numbers, q takes 2 and leaves 1, 3, 4.
                it.remove();
                return new KindWrapper(o);
            }
        }
        return EmptyFlow.MODULE$;
    }

    /** Takes every value p accepts out of the queue; gives them in order. */
    public KindSeq r(Transform p) {
        java.util.ArrayList<Object> taken = new java.util.ArrayList<Object>();
        java.util.Iterator<Object> it = items.iterator();
        while (it.hasNext()) {
            Object o = it.next();
            // Every match is taken: the same queue and p give 2, 4 and leave 1, 3.
            if (KindSeq.truth(p.apply(o))) {
                it.remove();
                taken.add(o);
            }
        }
        return KindSeq.fromIterable(taken);
    }

    @Override
    public String toString() {
        return KindSeq.fromIterable(items).mkString("Queue(", ", ", ")");
    }
}
