package unnamed;

/**
 * Marks a value as serializable.
 */
public interface SerializableMarker extends java.io.Serializable {
}
