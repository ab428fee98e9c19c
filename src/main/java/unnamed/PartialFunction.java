/*
 * Extends Transform with a test of whether an argument is covered, and an apply that takes a
 * fallback.
 */
package unnamed;

/**
 * A function defined only for some arguments.
 */
public interface PartialFunction extends Transform {
    boolean isDefinedAt(Object x);

    Object applyOrElse(Object x, Transform fallback);
}
