package unnamed;

/**
 * Marks a value as serializable.
 */
public interface Applicable extends java.io.Serializable {
}
