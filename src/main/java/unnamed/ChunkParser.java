/*
 * Parses an optional chunk range from a string. Both minChunks and maxChunks must be found, and
 * the result pairs the minimum with the maximum through ChunkRangeMapper and then ChunkRange.
 */
package unnamed;

public abstract class ChunkParser {
  /**
   * Example: a string holding minChunks=3 and maxChunks=12 gives a wrapped pair (3, 12). If either
   * value is missing, the flatMap or the inner map runs over an empty side and the result is
   * empty.
   */
  public static Flow resolveChunks(ChunkLookup context, String ns) {
    Flow minChunks = ChunkPattern.MODULE$.getMinChunksPattern().a(ns);
    Flow f0;
    if (minChunks.isEmpty() || minChunks.get() == null || ((KindSeq) minChunks.get()).lengthCompare(1) != 0) {
      f0 = EmptyFlow.MODULE$;
    } else {
      String elem = (String) ((KindSeq) minChunks.get()).apply(0);

      f0 = new KindWrapper(Boxer.box(new RegexGroups(Predef.MODULE$.b(elem)).toInt()));
    }
    Flow k0 = f0;

    Flow maxChunks = ChunkPattern.MODULE$.getMaxChunksPattern().a(ns);
    Flow f1;
    if (maxChunks.isEmpty() || maxChunks.get() == null || ((KindSeq) maxChunks.get()).lengthCompare(1) != 0) {
      f1 = EmptyFlow.MODULE$;
    } else {
      String elem = (String) ((KindSeq) maxChunks.get()).apply(0);

      f1 = new KindWrapper(Boxer.box(new RegexGroups(Predef.MODULE$.b(elem)).toInt()));
    }
    Flow k1 = f1;

    return k0.flatMap(new ChunkRangeMapper(context, k1));
  }

  public static void init(ChunkLookup context) {
  }
}
