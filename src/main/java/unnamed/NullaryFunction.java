package unnamed;

/**
 * A zero-argument function base under the name some files use; see AbstractFunction0.
 */
public abstract class NullaryFunction extends AbstractFunction0 {
}
