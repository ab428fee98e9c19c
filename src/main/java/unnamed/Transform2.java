package unnamed;

/**
 * A function of two arguments.
 */
public interface Transform2 {
    Object apply(Object first, Object second);
}
