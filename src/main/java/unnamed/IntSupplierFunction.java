package unnamed;

/**
 * A zero-argument function computing an int through apply$mcI$sp.
 */
public abstract class IntSupplierFunction extends AbstractFunction0 {
}
