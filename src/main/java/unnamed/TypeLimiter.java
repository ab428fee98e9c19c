package unnamed;

/**
 * A kind of value the licence limits: nodes, actor systems or actor paths.
 */
public interface TypeLimiter {
}
