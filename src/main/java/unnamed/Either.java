/*
 * Holds one value that is either a Left or a Right; each subclass decides which by its isLeft
 * answer. All three accessors return the same stored value. The product methods expose it as a
 * single element, and hashCode and toString are built by ProductRuntime from that element.
 * Equality needs the same runtime class and equal values, so a Left and a Right holding equal
 * values are never equal.
 */
package unnamed;

/**
 * One of two values: a Left (by convention the failure) or a Right (the success).
 */
public abstract class Either implements Productlike, Serializable {
    /**
     * Set once in the constructor; null is not rejected.
     */
    private final Object value;

    protected Either(Object value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }

    public Object getValue() {
        return value;
    }

    public Object getMessage() {
        return value;
    }

    /**
     * Each subclass gives a fixed answer, which fixes the side of the instance.
     */
    public abstract boolean isLeft();

    /**
     * Exactly one of isLeft and isRight holds for any instance.
     */
    public boolean isRight() {
        return !isLeft();
    }

    @Override
    public int productArity() {
        return 1;
    }

    @Override
    public Object productElement(int index) {
        // Index 0 is the only element; any other index, negative included, throws with the index
        // as the message.
        if (index == 0) {
            return value;
        }
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.productIterator(this);
    }

    @Override
    public boolean canEqual(Object other) {
        // The runtime classes must match exactly, so a subclass instance and its parent never
        // compare as equal.
        return other != null && other.getClass() == getClass();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The exact class check keeps a Left and a Right with the same value unequal.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        // The values are compared through NumberBoxer.boxedEquals rather than by calling equals on
        // them directly.
        return NumberBoxer.boxedEquals(value, ((Either) other).value);
    }

    @Override
    public int hashCode() {
        return ProductRuntime.MODULE$.productHash(this);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.productToString(this);
    }
}
