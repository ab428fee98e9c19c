package unnamed;

/**
 * A mutable int cell that closures share with the code that made them.
 */
public final class IntRef implements java.io.Serializable {
    public int elem;

    public IntRef(int elem) {
        this.elem = elem;
    }

    @Override
    public String toString() {
        return String.valueOf(elem);
    }
}
