/*
 * Six-argument function base with no interface; subclasses implement apply, and toString is fixed.
 */
package unnamed;

/**
 * Base of 6-argument functions.
 */
public abstract class AbstractFunction6 {

    public abstract Object apply(Object v1, Object v2, Object v3, Object v4, Object v5, Object v6);

    @Override
    public String toString() {
        return "<function6>";
    }
}
