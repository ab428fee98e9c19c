package unnamed;

/**
 * Serializable marker; it declares no members.
 */
public interface Marker {
}
