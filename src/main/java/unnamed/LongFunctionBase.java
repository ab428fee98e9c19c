package unnamed;

/**
 * A procedure of one long argument run through apply$mcVJ$sp.
 */
public abstract class LongFunctionBase extends AbstractFunction1 {
}
