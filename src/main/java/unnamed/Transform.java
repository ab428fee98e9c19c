package unnamed;

/**
 * A function of one argument.
 */
public interface Transform {
    Object apply(Object value);
}
