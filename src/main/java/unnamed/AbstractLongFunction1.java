package unnamed;

/**
 * A function of one long argument, specialised through apply$mcVJ$sp or apply$mcJJ$sp.
 */
public abstract class AbstractLongFunction1 extends AbstractFunction1 {
}
