/*
 * A present, one-value Flow that also acts as a one-element product: its prefix, arity and element
 * feed the shared ProductRuntime hash and string, and equality compares the held values. The value
 * may be null and the wrapper still counts as non-empty.
 */
package unnamed;

/**
 * The defined Flow: holds one value (which may itself be null).
 */
public final class KindWrapper extends Flow implements Productlike {
    private final Object value;

    public KindWrapper(Object value) {
        this.value = value;
    }

    @Override
    public boolean isEmpty() {
        // Always false, even when the held value is null, so callers that test emptiness have to
        // look at the value themselves.
        return false;
    }

    @Override
    public Object get() {
        return value;
    }

    public Object value() {
        return value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String productPrefix() {
        return "Some";
    }

    @Override
    public int productArity() {
        return 1;
    }

    @Override
    public Object productElement(int index) {
        // Only index 0 exists since the arity is 1; any other index, negative ones included,
        // throws with that index as the message.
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
        return other instanceof KindWrapper;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KindWrapper)) {
            return false;
        }
        return BoxesRunTime.equals(value, ((KindWrapper) other).value);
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
