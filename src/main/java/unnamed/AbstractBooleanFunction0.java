package unnamed;

/**
 * A zero-argument function computing a boolean through apply$mcZ$sp.
 */
public abstract class AbstractBooleanFunction0 extends AbstractFunction0 {
}
