package unnamed;

/**
 * A zero-argument function computing an int through apply$mcI$sp.
 */
public abstract class AbstractIntFunction0 extends AbstractFunction0 {
}
