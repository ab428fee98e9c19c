/*
 * Wraps a double and compares it strictly with another value, which NumberBoxer unboxes.
 */
package unnamed;

/**
 * A number compared by value with other boxed numbers.
 */
public final class OrderedValue {
    private final double value;

    public OrderedValue(double value) {
        this.value = value;
    }

    public boolean exceeds(Object other) {
        // A null other counts as 0.0, so 1.5 exceeds null. A NaN value makes both exceeds and
        // precedes false.
        return value > NumberBoxer.unboxToDouble(other);
    }

    public boolean precedes(Object other) {
        return value < NumberBoxer.unboxToDouble(other);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
