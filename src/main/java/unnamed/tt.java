package unnamed;

/**
 * Marks the number-to-constant map of a protobuf enum. Numbers are mapped back by WireFormat.
 */
public interface tt {
}
