/*
 * Two-argument base for Transform2; subclasses supply apply, and toString is a fixed label.
 */
package unnamed;

/**
 * Base of two-argument functions.
 */
public abstract class AbstractFunction2 implements Transform2 {

    @Override
    public abstract Object apply(Object v1, Object v2);

    @Override
    public String toString() {
        return "<function2>";
    }
}
