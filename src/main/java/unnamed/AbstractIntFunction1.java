package unnamed;

/**
 * A procedure of one int argument run through apply$mcVI$sp.
 */
public abstract class AbstractIntFunction1 extends AbstractFunction1 {
}
