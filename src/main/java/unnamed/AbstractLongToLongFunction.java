package unnamed;

/**
 * A function from long to long computed through apply$mcJJ$sp.
 */
public abstract class AbstractLongToLongFunction extends AbstractFunction1 {
}
