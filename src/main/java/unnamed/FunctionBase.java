package unnamed;

/**
 * A one-argument function base under the name some files use; see AbstractFunction1.
 */
public abstract class FunctionBase extends AbstractFunction1 {
}
