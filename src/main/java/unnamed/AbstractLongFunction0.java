package unnamed;

/**
 * A zero-argument function computing a long through apply$mcJ$sp.
 */
public abstract class AbstractLongFunction0 extends AbstractFunction0 {
}
