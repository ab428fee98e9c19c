/*
 * elem is a public field, read and written directly with no accessors; toString gives "true" or
 * "false".
 */
package unnamed;

/**
 * A mutable boolean cell that closures share with the code that made them.
 */
public final class BooleanRef implements java.io.Serializable {
    public boolean elem;

    public BooleanRef(boolean elem) {
        this.elem = elem;
    }

    @Override
    public String toString() {
        return String.valueOf(elem);
    }
}
