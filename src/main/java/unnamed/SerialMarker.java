package unnamed;

/**
 * Marks a value as serializable.
 */
public interface SerialMarker extends java.io.Serializable {
}
