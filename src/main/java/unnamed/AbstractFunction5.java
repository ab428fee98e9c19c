/*
 * Five-argument function base with no interface; toString is a constant label.
 */
package unnamed;

/**
 * Base of 5-argument functions.
 */
public abstract class AbstractFunction5 {

    public abstract Object apply(Object v1, Object v2, Object v3, Object v4, Object v5);

    @Override
    public String toString() {
        return "<function5>";
    }
}
