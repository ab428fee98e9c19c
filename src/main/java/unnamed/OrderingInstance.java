/*
 * A singleton Comparator that compares mixed number boxes by value and hands everything else to
 * compareTo.
 */
package unnamed;

/**
 * The natural ordering of numbers, strings and other comparable values; numbers of different
 * boxes compare by value.
 */
public final class OrderingInstance implements java.util.Comparator<Object>, java.io.Serializable {
    public static final OrderingInstance MODULE$ = new OrderingInstance();
    public static final OrderingInstance INSTANCE = MODULE$;

    private OrderingInstance() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        // Only numbers in different box classes take this path; values of the same class use their
        // own compareTo.
        if (a instanceof Number && b instanceof Number && a.getClass() != b.getClass()) {
            Number x = (Number) a;
            Number y = (Number) b;
            // If either side is floating, both compare as double, so Integer 3 against Double 2.5
            // is positive. Otherwise they compare as long, so Integer 3 against Long 4 is
            // negative.
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(x.doubleValue(), y.doubleValue());
            }
            return Long.compare(x.longValue(), y.longValue());
        }
        // Throws ClassCastException when a is not Comparable or rejects b's type.
        return ((Comparable<Object>) a).compareTo(b);
    }

    private Object readResolve() {
        // Deserializing returns the shared instance rather than a second copy.
        return MODULE$;
    }
}
