/*
 * Eight-argument function base with no interface; subclasses implement apply, and toString stays
 * constant.
 */
package unnamed;

/**
 * Base of 8-argument functions.
 */
public abstract class AbstractFunction8 {

    public abstract Object apply(Object v1, Object v2, Object v3, Object v4, Object v5, Object v6, Object v7, Object v8);

    @Override
    public String toString() {
        return "<function8>";
    }
}
