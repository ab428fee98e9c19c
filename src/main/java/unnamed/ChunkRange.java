/*
 * Second stage of the chunk range: apply pairs the stored col (the minimum) with its argument (the
 * maximum) into a NamedPair.
 */
package unnamed;

public final class ChunkRange extends AbstractFunction1 implements Applicable {
  private final int col;

  public final NamedPair toRange(int min) {
    return new NamedPair(this.col, min);
  }
  @Override
  public final Object apply(Object v1) {
    return this.toRange(Boxer.unbox(v1));
  }

  public ChunkRange(ChunkRangeMapper mapper, int col) {
    this.col = col;
  }
}
