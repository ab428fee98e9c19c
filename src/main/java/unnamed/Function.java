package unnamed;

/**
 * Marks a value as a serializable function.
 */
public interface Function extends java.io.Serializable {
}
