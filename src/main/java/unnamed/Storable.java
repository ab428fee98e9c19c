package unnamed;

/**
 * Marks a value as serializable.
 */
public interface Storable extends java.io.Serializable {
}
