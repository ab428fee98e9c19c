package unnamed;

/**
 * Marks a value as serializable.
 */
public interface Serializable extends java.io.Serializable {
}
