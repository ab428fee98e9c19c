package unnamed;

/**
 * A zero-argument procedure run through apply$mcV$sp.
 */
public abstract class AbstractUnitFunction0 extends AbstractFunction0 {
}
