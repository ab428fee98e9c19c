package unnamed;

/**
 * A two-argument function base under the name some files use; see AbstractFunction2.
 */
public abstract class BaseFunction2 extends AbstractFunction2 {
}
