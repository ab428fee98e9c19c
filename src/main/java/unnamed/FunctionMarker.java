package unnamed;

/**
 * Marks a value as serializable.
 */
public interface FunctionMarker extends java.io.Serializable {
}
