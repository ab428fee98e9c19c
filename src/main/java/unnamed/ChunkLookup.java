package unnamed;

/**
 * Marks the query resolvers whose chunk parameters ChunkParser reads.
 */
public interface ChunkLookup {
}
