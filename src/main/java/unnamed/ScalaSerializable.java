package unnamed;

/**
 * Marks a value as serializable.
 */
public interface ScalaSerializable extends java.io.Serializable {
}
