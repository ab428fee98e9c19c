package unnamed;

/**
 * A partial function base under the name some files use; see AbstractPartialFunction.
 */
public abstract class PartialFunctionBase extends AbstractPartialFunction {
}
