/*
 * First stage of the chunk range: given the minimum, it maps the stored maximum through a
 * ChunkRange, so the result is empty when no maximum was found.
 */
package unnamed;

public final class ChunkRangeMapper extends AbstractFunction1 implements Applicable {
  private final Flow chunks;

  public final Flow chunkAt(int col) {
    return this.chunks.map(new ChunkRange(this, col));
  }
  @Override
  public final Object apply(Object v1) {
    return this.chunkAt(Boxer.unbox(v1));
  }

  public ChunkRangeMapper(ChunkLookup lookup, Flow chunks) {
    this.chunks = chunks;
  }
}
