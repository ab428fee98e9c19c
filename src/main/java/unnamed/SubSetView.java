/*
 * Presents a bounded slice of a SplayTreeSet as a SortedSet without copying it: reads and writes
 * go straight to the backing set, and inRange guards membership and updates. The iterator walks
 * the set from the lower bound and stops at the upper one, so size, first and last are found by
 * walking and take time linear in the slice.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.SortedSet;

/**
 * A live view of the values of a SplayTreeSet from {@code from} (inclusive) up to {@code to}
 * (exclusive); a null bound is open.
 */
final class SubSetView extends AbstractSet implements SortedSet {
    private final SplayTreeSet set;
    private final Comparable from;
    private final Comparable to;

    SubSetView(final SplayTreeSet set, final Comparable from, final Comparable to) {
        this.set = set;
        this.from = from;
        this.to = to;
    }

    private boolean inRange(final Object o) {
        final Comparable c = (Comparable) o;
        // Values are compared by their own compareTo, which is why comparator() returns null; a
        // value that is not Comparable makes the cast throw ClassCastException.
        return (from == null || c.compareTo(from) >= 0) && (to == null || c.compareTo(to) < 0);
    }

    public Iterator iterator() {
        final TreeSetIterator it = new TreeSetIterator(set, from);
        return new Iterator() {
            // The next value is fetched one step ahead and null marks the end, so hasNext only
            // checks for null.
            private Object next = advance();

            private Object advance() {
                if (it.hasNext()) {
                    final Object o = it.next();
                    // The first value at or past to ends the walk, even if the backing iterator
                    // has more.
                    if (to == null || ((Comparable) o).compareTo(to) < 0)
                        return o;
                }
                return null;
            }

            public boolean hasNext() {
                return next != null;
            }

            public Object next() {
                if (next == null)
                    throw new NoSuchElementException();
                final Object o = next;
                next = advance();
                return o;
            }
        };
    }

    public int size() {
        int n = 0;
        for (final Iterator it = iterator(); it.hasNext(); it.next())
            n++;
        return n;
    }

    public boolean contains(final Object o) {
        return inRange(o) && set.contains(o);
    }

    public boolean add(final Object o) {
        if (!inRange(o))
            throw new IllegalArgumentException("value out of range");
        return set.add(o);
    }

    public boolean remove(final Object o) {
        // An out-of-range value returns false without touching the backing set, whereas add throws
        // for it.
        return inRange(o) && set.remove(o);
    }

    public Comparator comparator() {
        return null;
    }

    public Object first() {
        final Iterator it = iterator();
        if (!it.hasNext())
            throw new NoSuchElementException();
        return it.next();
    }

    public Object last() {
        Object o = null;
        for (final Iterator it = iterator(); it.hasNext();)
            o = it.next();
        if (o == null)
            throw new NoSuchElementException();
        return o;
    }

    public SortedSet subSet(final Object fromElement, final Object toElement) {
        // Bounds only ever narrow, because higher keeps the larger lower bound and lower keeps the
        // smaller upper bound. For example, a view on [5, 20) given subSet(3, 10) becomes [5, 10).
        return new SubSetView(set, higher((Comparable) fromElement), lower((Comparable) toElement));
    }

    public SortedSet headSet(final Object toElement) {
        return new SubSetView(set, from, lower((Comparable) toElement));
    }

    public SortedSet tailSet(final Object fromElement) {
        return new SubSetView(set, higher((Comparable) fromElement), to);
    }

    private Comparable higher(final Comparable c) {
        return from == null || c.compareTo(from) > 0 ? c : from;
    }

    private Comparable lower(final Comparable c) {
        return to == null || c.compareTo(to) < 0 ? c : to;
    }
}
