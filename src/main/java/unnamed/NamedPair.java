/*
 * An immutable two-value product that prints as (a,b) and reports the prefix Tuple2. Several
 * accessors (first, getFirst and getKey, for example) return the same field. The typed readers
 * unbox through NumberBoxer, so a null element reads as zero. Equality compares elements with
 * boxedEquals, so numbers in different boxes can be equal.
 */
package unnamed;

/**
 * An immutable pair of two values.
 */
public class NamedPair implements Productlike, Serializable {
    private final Object first;
    private final Object second;

    public NamedPair(Object first, Object second) {
        super();
        this.first = first;
        this.second = second;
    }

    public Object first() {
        return first;
    }

    public Object second() {
        return second;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }

    public Object getKey() {
        return first;
    }

    public Object getValue() {
        return second;
    }

    public int firstInt() {
        // Throws ClassCastException if first is not a Number; a null first gives 0.
        return NumberBoxer.unboxToInt(first);
    }

    public double firstDouble() {
        return NumberBoxer.unboxToDouble(first);
    }

    public int secondInt() {
        return NumberBoxer.unboxToInt(second);
    }

    public long secondLong() {
        return NumberBoxer.unboxToLong(second);
    }

    @Override
    public String productPrefix() {
        return "Tuple2";
    }

    @Override
    public int productArity() {
        return 2;
    }

    @Override
    public Object productElement(int index) {
        // Index 0 is first and 1 is second; any other index throws, matching productArity 2.
        switch (index) {
            case 0:
                return first;
            case 1:
                return second;
            default:
                throw new IndexOutOfBoundsException(String.valueOf(index));
        }
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.productIterator(this);
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof NamedPair;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedPair)) {
            return false;
        }
        NamedPair that = (NamedPair) other;
        // Integer 1 and Long 1 count as equal elements, so (1,x) equals (1L,x).
        return NumberBoxer.boxedEquals(first, that.first) && NumberBoxer.boxedEquals(second, that.second)
                && that.canEqual(this);
    }

    @Override
    public int hashCode() {
        return ProductRuntime.MODULE$.productHash(this);
    }

    @Override
    public String toString() {
        // Uses each element's string form, so a null element prints as null, for example (null,3).
        return "(" + first + "," + second + ")";
    }
}
