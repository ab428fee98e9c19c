package unnamed;

/**
 * Marks a value as serializable.
 */
public interface SerializableFunction extends java.io.Serializable {
}
