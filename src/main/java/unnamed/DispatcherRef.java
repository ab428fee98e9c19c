/*
 * Represents an immutable set of values that keeps insertion order. Every change returns a new
 * instance, or the same one when nothing changes. The collection methods cover filtering, mapping
 * and flattening, and predicate results are read through KindSeq.truth. Conversions to KindSeq go
 * through toSeq, which is also what iteration, printing and toString use.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * An immutable set of values (most often strings: actor tags, thread names, remoting info),
 * in insertion order. Adding gives a new set.
 */
public class DispatcherRef implements aDL, DispatcherFlow, java.io.Serializable {
    /**
     * One empty set shared by everyone. No method changes a set's items after it is built, so the
     * sharing causes no interference.
     */
    public static final DispatcherRef EMPTY = new DispatcherRef(new LinkedHashSet<Object>());

    private final LinkedHashSet<Object> items;

    /**
     * Keeps the given set without copying it. Every caller in this class passes a set that nothing
     * else references.
     */
    private DispatcherRef(LinkedHashSet<Object> items) {
        this.items = items;
    }

    public static DispatcherRef of(Object... values) {
        LinkedHashSet<Object> set = new LinkedHashSet<Object>();
        for (Object v : values) {
            set.add(v);
        }
        return new DispatcherRef(set);
    }

    public static DispatcherRef from(Object source) {
        if (source instanceof DispatcherRef) {
            // An existing set is returned as it is. Anything else goes through KindSeq.from, and
            // duplicates collapse, so [a, b, a] becomes {a, b}.
            return (DispatcherRef) source;
        }
        return of(KindSeq.from(source).toArray());
    }

    public int size() {
        return items.size();
    }

    public int count() {
        return size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public boolean nonEmpty() {
        return !items.isEmpty();
    }

    public boolean contains(Object value) {
        return items.contains(value);
    }

    public boolean apply(Object value) {
        return contains(value);
    }

    public boolean exists(Transform p) {
        for (Object o : items) {
            // Stops at the first element for which p is true. An empty set gives false.
            if (KindSeq.truth(p.apply(o))) {
                return true;
            }
        }
        return false;
    }

    public DispatcherRef plus(Object value) {
        if (items.contains(value)) {
            // Adding an element already present returns this same instance, not an equal copy.
            return this;
        }
        LinkedHashSet<Object> set = new LinkedHashSet<Object>(items);
        set.add(value);
        return new DispatcherRef(set);
    }

    public DispatcherRef plusAll(Object values) {
        LinkedHashSet<Object> set = new LinkedHashSet<Object>(items);
        for (Object v : KindSeq.from(values).toArray()) {
            set.add(v);
        }
        // The copy can only grow, so an unchanged size means nothing new was added. In that case
        // the original is kept: {a, b}.plusAll([a]) returns the same object, while {a,
        // b}.plusAll([b, c]) gives {a, b, c}.
        return set.size() == items.size() ? this : new DispatcherRef(set);
    }

    public DispatcherRef minus(Object value) {
        if (!items.contains(value)) {
            // Removing an absent element returns this same instance.
            return this;
        }
        LinkedHashSet<Object> set = new LinkedHashSet<Object>(items);
        set.remove(value);
        return new DispatcherRef(set);
    }

    public void foreach(Transform f) {
        for (Object o : items) {
            f.apply(o);
        }
    }

    public void forEach(Transform f) {
        foreach(f);
    }

    /** Runs f on each element, on the calling thread. */
    public void execute(Transform f) {
        // execute, schedule and subscribe do nothing more than foreach, one element after another.
        foreach(f);
    }

    /** Runs f on each element, on the calling thread. */
    public void schedule(Transform f) {
        foreach(f);
    }

    /** Runs f on each element, on the calling thread. */
    public void subscribe(Transform f) {
        foreach(f);
    }

    public DispatcherRef filter(Transform p) {
        LinkedHashSet<Object> set = new LinkedHashSet<Object>();
        for (Object o : items) {
            if (KindSeq.truth(p.apply(o))) {
                set.add(o);
            }
        }
        return new DispatcherRef(set);
    }

    public DispatcherRef map(Transform f) {
        LinkedHashSet<Object> set = new LinkedHashSet<Object>();
        for (Object o : items) {
            // The result can be smaller than this set. For example, mapping {1, 2} to their parity
            // gives {odd, even}, while a function that maps both to "x" gives {x}.
            set.add(f.apply(o));
        }
        return new DispatcherRef(set);
    }

    public DispatcherRef flatten(Transform f) {
        LinkedHashSet<Object> set = new LinkedHashSet<Object>();
        for (Object o : items) {
            // Each result goes through KindSeq.from, and elements repeated across results are kept
            // once.
            set.addAll(KindSeq.from(f.apply(o)).asJava());
        }
        return new DispatcherRef(set);
    }

    public DispatcherRef map(Transform f, Object builder) {
        // The builder argument is ignored.
        return map(f);
    }

    /** Maps each element into a new set (the builder is not needed). */
    public DispatcherRef fold(Transform f, Object builder) {
        return map(f);
    }

    /** The set itself, seen as a flow of its elements. */
    public DispatcherRef flow() {
        return this;
    }

    public Iterator iterator() {
        // Iterates over a sequence snapshot in insertion order.
        return toSeq().iterator();
    }

    /** The elements as a sequence, in insertion order. */
    public KindSeq toSeq() {
        return KindSeq.fromIterable(items);
    }

    public KindSeq entries() {
        return toSeq();
    }

    public KindSeq toList() {
        return toSeq();
    }

    public KindSeq toCollection(Object builder) {
        return toSeq();
    }

    /** Whether the set holds anything (callers ask this before writing a section of it). */
    public boolean isDefined() {
        return !items.isEmpty();
    }

    public String mkString(String separator) {
        return toSeq().mkString(separator);
    }

    @Override
    public boolean equals(Object other) {
        // Equality ignores order: {a, b} equals {b, a}, because LinkedHashSet compares as a set.
        return other instanceof DispatcherRef && items.equals(((DispatcherRef) other).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        // For example, Set(a, b).
        return toSeq().mkString("Set(", ", ", ")");
    }
}
