package unnamed;

/**
 * A function from double to long computed through apply$mcJD$sp.
 */
public abstract class AbstractSpecializedFunction1 extends AbstractFunction1 {
}
