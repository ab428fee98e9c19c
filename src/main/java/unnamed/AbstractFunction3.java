/*
 * Three-argument function base; unlike the one- and two-argument bases, it implements no
 * interface.
 */
package unnamed;

/**
 * Base of 3-argument functions.
 */
public abstract class AbstractFunction3 {

    public abstract Object apply(Object v1, Object v2, Object v3);

    @Override
    public String toString() {
        return "<function3>";
    }
}
