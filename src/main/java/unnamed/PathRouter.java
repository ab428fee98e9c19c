package unnamed;

/**
 * A parser of the time= query parameter (TimeParamParser does the parsing).
 */
public interface PathRouter {
}
