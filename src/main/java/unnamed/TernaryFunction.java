package unnamed;

/**
 * A three-argument function under the name some files use.
 */
public abstract class TernaryFunction extends AbstractFunction3 {
}
