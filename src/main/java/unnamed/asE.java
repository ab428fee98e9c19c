package unnamed;

/**
 * Marks a value as serializable.
 */
public interface asE extends java.io.Serializable {
}
