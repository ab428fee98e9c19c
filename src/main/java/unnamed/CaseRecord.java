package unnamed;

/**
 * Marks a value as serializable.
 */
public interface CaseRecord extends java.io.Serializable {
}
