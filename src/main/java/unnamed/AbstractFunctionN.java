package unnamed;

/**
 * Base of a function object that a case-class companion stands for; it is applied with no
 * arguments where files call it.
 */
public abstract class AbstractFunctionN extends AbstractFunction0 {
}
