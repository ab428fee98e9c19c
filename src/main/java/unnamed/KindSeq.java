package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;

/**
 * An immutable sequence of values (the program's Seq/List). Every operation that gives a sequence
 * gives a new KindSeq; the builder arguments the callers pass to map/flatMap only name the kind of
 * result and are not needed, since the result is always a KindSeq.
 */
public class KindSeq implements awZ, aCC, avx, axc, aBh, Folder, TimeSeries, FlowTransform, FlowStage, java.io.Serializable {

    private final Object[] items;

    KindSeq(Object[] items) {
        this.items = items;
    }

    public static KindSeq of(Object... items) {
        return items.length == 0 ? AnalyzeExtensionKey.MODULE$ : new KindSeq(items.clone());
    }

    public static KindSeq fromIterable(Iterable<?> source) {
        ArrayList<Object> list = new ArrayList<Object>();
        for (Object o : source) {
            list.add(o);
        }
        return fromList(list);
    }

    static KindSeq fromList(java.util.List<?> list) {
        return list.isEmpty() ? AnalyzeExtensionKey.MODULE$ : new KindSeq(list.toArray());
    }

    /** Turns a sequence-like value (KindSeq, DispatcherRef, Java iterable or array) into a KindSeq. */
    public static KindSeq from(Object source) {
        if (source instanceof KindSeq) {
            return (KindSeq) source;
        }
        if (source instanceof DispatcherRef) {
            return ((DispatcherRef) source).toSeq();
        }
        if (source instanceof ListBuilder) {
            return ((ListBuilder) source).build();
        }
        if (source instanceof Iterable) {
            return fromIterable((Iterable<?>) source);
        }
        if (source instanceof Object[]) {
            return of((Object[]) source);
        }
        if (source != null && source.getClass().isArray()) {
            int n = java.lang.reflect.Array.getLength(source);
            Object[] copy = new Object[n];
            for (int i = 0; i < n; i++) {
                copy[i] = java.lang.reflect.Array.get(source, i);
            }
            return new KindSeq(copy);
        }
        if (source instanceof String) {
            String s = (String) source;
            Object[] chars = new Object[s.length()];
            for (int i = 0; i < chars.length; i++) {
                chars[i] = Character.valueOf(s.charAt(i));
            }
            return new KindSeq(chars);
        }
        throw new IllegalArgumentException("not a sequence: " + source);
    }

    static boolean truth(Object o) {
        return ((Boolean) o).booleanValue();
    }

    // ---- size and access

    public int size() {
        return items.length;
    }

    public int length() {
        return items.length;
    }

    public boolean isEmpty() {
        return items.length == 0;
    }

    public boolean nonEmpty() {
        return items.length != 0;
    }

    public boolean isDefined() {
        return nonEmpty();
    }

    public int lastIndex() {
        return items.length - 1;
    }

    /** Negative, zero or positive as the length is below, equal to or above len. */
    public int lengthCompare(int len) {
        return Integer.compare(items.length, len);
    }

    public int compareLength(int len) {
        return lengthCompare(len);
    }

    public Object apply(int index) {
        if (index < 0 || index >= items.length) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return items[index];
    }

    public Object get(int index) {
        return apply(index);
    }

    public Object group(int index) {
        return apply(index);
    }

    public Object head() {
        if (items.length == 0) {
            throw new NoSuchElementException("head of empty list");
        }
        return items[0];
    }

    public Flow headOption() {
        return items.length == 0 ? (Flow) EmptyFlow.MODULE$ : new KindWrapper(items[0]);
    }

    public Object last() {
        if (items.length == 0) {
            throw new NoSuchElementException("last of empty list");
        }
        return items[items.length - 1];
    }

    public KindSeq tail() {
        if (items.length == 0) {
            throw new UnsupportedOperationException("tail of empty list");
        }
        return drop(1);
    }

    public boolean contains(Object value) {
        for (Object o : items) {
            if (BoxesRunTime.equals(o, value)) {
                return true;
            }
        }
        return false;
    }

    // ---- traversal

    public void foreach(Transform f) {
        for (Object o : items) {
            f.apply(o);
        }
    }

    public void forEach(Transform f) {
        foreach(f);
    }

    public void connect(Transform f) {
        foreach(f);
    }

    public void subscribe(Transform f) {
        foreach(f);
    }

    public Iterator iterator() {
        return new Iterator() {
            private int next;

            public boolean hasNext() {
                return next < items.length;
            }

            public Object next() {
                if (next >= items.length) {
                    throw new NoSuchElementException();
                }
                return items[next++];
            }
        };
    }

    public KindSeq filter(Transform p) {
        ArrayList<Object> out = new ArrayList<Object>();
        for (Object o : items) {
            if (truth(p.apply(o))) {
                out.add(o);
            }
        }
        return out.size() == items.length ? this : fromList(out);
    }

    /** Pairs each element with its index: NamedPair(element, index). */
    public KindSeq zipWithIndex(Object builder) {
        ArrayList<Object> out = new ArrayList<Object>();
        for (int i = 0; i < items.length; i++) {
            out.add(new NamedPair(items[i], Integer.valueOf(i)));
        }
        return fromList(out);
    }

    /** Pairs the elements at the same index, NamedPair(this element, other element), up to the shorter length. */
    public KindSeq zip(KindSeq other, Object builder) {
        ArrayList<Object> out = new ArrayList<Object>();
        for (int i = 0; i < items.length && i < other.size(); i++) {
            out.add(new NamedPair(items[i], other.apply(i)));
        }
        return fromList(out);
    }

    public KindSeq filterNot(Transform p) {
        ArrayList<Object> out = new ArrayList<Object>();
        for (Object o : items) {
            if (!truth(p.apply(o))) {
                out.add(o);
            }
        }
        return out.size() == items.length ? this : fromList(out);
    }

    public KindSeq withFilter(Transform p) {
        return filter(p);
    }

    public KindSeq transform(Transform p) {
        return filter(p);
    }

    /** Splits into the elements p accepts and those it refuses, each in order. */
    public NamedPair partition(Transform p) {
        ArrayList<Object> yes = new ArrayList<Object>();
        ArrayList<Object> no = new ArrayList<Object>();
        for (Object o : items) {
            (truth(p.apply(o)) ? yes : no).add(o);
        }
        return new NamedPair(fromList(yes), fromList(no));
    }

    public Flow find(Transform p) {
        for (Object o : items) {
            if (truth(p.apply(o))) {
                return new KindWrapper(o);
            }
        }
        return EmptyFlow.MODULE$;
    }

    public boolean exists(Transform p) {
        return find(p).isDefined();
    }

    public int count(Transform p) {
        int n = 0;
        for (Object o : items) {
            if (truth(p.apply(o))) {
                n++;
            }
        }
        return n;
    }

    public KindSeq map(Transform f) {
        Object[] out = new Object[items.length];
        for (int i = 0; i < items.length; i++) {
            out[i] = f.apply(items[i]);
        }
        return new KindSeq(out);
    }

    public KindSeq map(Transform f, Object builder) {
        return map(f);
    }

    /** Each result of f is itself a sequence (or a Flow); their elements are joined in order. */
    public KindSeq flatMap(Transform f) {
        ArrayList<Object> out = new ArrayList<Object>();
        for (Object o : items) {
            Object part = f.apply(o);
            if (part instanceof Flow) {
                if (((Flow) part).isDefined()) {
                    out.add(((Flow) part).get());
                }
            } else {
                out.addAll(Arrays.asList(from(part).items));
            }
        }
        return fromList(out);
    }

    public KindSeq flatMap(Transform f, Object builder) {
        return flatMap(f);
    }

    /** The elements of the element sequences, in order; evidence is the identity. */
    public KindSeq flatten(Transform evidence) {
        return flatMap(evidence);
    }

    public Object foldLeft(Object zero, Transform2 op) {
        Object acc = zero;
        for (Object o : items) {
            acc = op.apply(acc, o);
        }
        return acc;
    }

    public Object fold(Object zero, Transform2 op) {
        return foldLeft(zero, op);
    }

    /** Stable sort; lessThan answers whether its first argument goes before its second. */
    public KindSeq sortWith(final Transform2 lessThan) {
        Object[] out = items.clone();
        Arrays.sort(out, new java.util.Comparator<Object>() {
            public int compare(Object a, Object b) {
                if (truth(lessThan.apply(a, b))) {
                    return -1;
                }
                return truth(lessThan.apply(b, a)) ? 1 : 0;
            }
        });
        return new KindSeq(out);
    }

    /** Stable sort by the key f gives, in an ordering (a Comparator, else natural order). */
    public KindSeq sortBy(final Transform key, Object ordering) {
        final java.util.Comparator<Object> c = comparator(ordering);
        Object[] out = items.clone();
        Arrays.sort(out, new java.util.Comparator<Object>() {
            public int compare(Object a, Object b) {
                return c.compare(key.apply(a), key.apply(b));
            }
        });
        return new KindSeq(out);
    }

    /** Sorted by an ordering: a Comparator, or the elements' natural order for any other value. */
    public KindSeq sortBy(Object ordering) {
        Object[] out = items.clone();
        Arrays.sort(out, comparator(ordering));
        return new KindSeq(out);
    }

    public Object max(Object ordering) {
        if (items.length == 0) {
            throw new UnsupportedOperationException("empty.max");
        }
        java.util.Comparator<Object> c = comparator(ordering);
        Object best = items[0];
        for (int i = 1; i < items.length; i++) {
            if (c.compare(items[i], best) > 0) {
                best = items[i];
            }
        }
        return best;
    }

    /** The first element whose key f gives is smallest in the ordering. */
    public Object minBy(Transform f, Object ordering) {
        return extremeBy(f, ordering, -1);
    }

    /** The first element whose key f gives is largest in the ordering. */
    public Object maxBy(Transform f, Object ordering) {
        return extremeBy(f, ordering, 1);
    }

    public Object selectBy(Transform f, Object ordering) {
        return minBy(f, ordering);
    }

    private Object extremeBy(Transform f, Object ordering, int sign) {
        if (items.length == 0) {
            throw new UnsupportedOperationException(sign < 0 ? "empty.minBy" : "empty.maxBy");
        }
        java.util.Comparator<Object> c = comparator(ordering);
        Object best = items[0];
        Object bestKey = f.apply(best);
        for (int i = 1; i < items.length; i++) {
            Object key = f.apply(items[i]);
            if (sign * c.compare(key, bestKey) > 0) {
                best = items[i];
                bestKey = key;
            }
        }
        return best;
    }

    @SuppressWarnings("unchecked")
    private static java.util.Comparator<Object> comparator(Object ordering) {
        if (ordering instanceof java.util.Comparator) {
            return (java.util.Comparator<Object>) ordering;
        }
        return OrderingInstance.MODULE$;
    }

    public KindSeq reverse() {
        Object[] out = new Object[items.length];
        for (int i = 0; i < items.length; i++) {
            out[i] = items[items.length - 1 - i];
        }
        return new KindSeq(out);
    }

    public KindSeq reversed() {
        return reverse();
    }

    public KindSeq slice(int from, int until) {
        int lo = Math.max(from, 0);
        int hi = Math.min(until, items.length);
        if (lo >= hi) {
            return AnalyzeExtensionKey.MODULE$;
        }
        if (lo == 0 && hi == items.length) {
            return this;
        }
        return new KindSeq(Arrays.copyOfRange(items, lo, hi));
    }

    public KindSeq drop(int n) {
        return slice(n, items.length);
    }

    public KindSeq take(int n) {
        return slice(0, n);
    }

    public KindSeq append(Object value) {
        Object[] out = Arrays.copyOf(items, items.length + 1);
        out[items.length] = value;
        return new KindSeq(out);
    }

    public KindSeq prepend(Object value) {
        Object[] out = new Object[items.length + 1];
        out[0] = value;
        System.arraycopy(items, 0, out, 1, items.length);
        return new KindSeq(out);
    }

    public KindSeq appendAll(Object other) {
        KindSeq more = from(other);
        if (more.isEmpty()) {
            return this;
        }
        Object[] out = Arrays.copyOf(items, items.length + more.items.length);
        System.arraycopy(more.items, 0, out, items.length, more.items.length);
        return new KindSeq(out);
    }

    /** Groups the elements by key, keys in order of first appearance; each group keeps element order. */
    public KindMap groupBy(Transform key) {
        LinkedHashMap<Object, ArrayList<Object>> groups = new LinkedHashMap<Object, ArrayList<Object>>();
        for (Object o : items) {
            Object k = key.apply(o);
            ArrayList<Object> group = groups.get(k);
            if (group == null) {
                group = new ArrayList<Object>();
                groups.put(k, group);
            }
            group.add(o);
        }
        LinkedHashMap<Object, Object> result = new LinkedHashMap<Object, Object>();
        for (java.util.Map.Entry<Object, ArrayList<Object>> e : groups.entrySet()) {
            result.put(e.getKey(), fromList(e.getValue()));
        }
        return new KindMap(result);
    }

    // ---- conversions

    public KindSeq view() {
        return this;
    }

    public KindSeq flow() {
        return this;
    }

    /** The elements p accepts (a stage of a filter pipeline). */
    public KindSeq pipe(Transform p) {
        return filter(p);
    }

    /** Maps each element into a set (the builder is not needed). */
    public DispatcherRef fold(Transform f, Object builder) {
        return DispatcherRef.from(map(f));
    }

    public KindSeq toList() {
        return this;
    }

    public KindSeq toSeq() {
        return this;
    }

    public KindSeq toKindSeq() {
        return this;
    }

    public KindSeq toCollection(Object builder) {
        return this;
    }

    public KindSeq build(Object codec) {
        return this;
    }

    public KindSeq snapshot() {
        return this;
    }

    /** The pairs (NamedPairs) of this sequence as a map; evidence is the identity. */
    public KindMap toMap(Transform evidence) {
        return KindMap.fromPairs(map(evidence));
    }

    public java.util.List<Object> asJava() {
        return java.util.Collections.unmodifiableList(Arrays.asList(items));
    }

    public Object[] toArray() {
        return items.clone();
    }

    public String mkString(String separator) {
        return mkString("", separator, "");
    }

    public String mkString() {
        return mkString("");
    }

    public String mkString(String start, String separator, String end) {
        StringBuilder sb = new StringBuilder(start);
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(items[i]);
        }
        return sb.append(end).toString();
    }

    // ---- equality

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KindSeq)) {
            return false;
        }
        Object[] those = ((KindSeq) other).items;
        if (those.length != items.length) {
            return false;
        }
        for (int i = 0; i < items.length; i++) {
            if (!BoxesRunTime.equals(items[i], those[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = 1;
        for (Object o : items) {
            h = 31 * h + (o == null ? 0 : o.hashCode());
        }
        return h;
    }

    @Override
    public String toString() {
        return mkString("List(", ", ", ")");
    }
}
