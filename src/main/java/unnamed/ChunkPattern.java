/*
 * Singleton holding the minChunks and maxChunks regexes, built once by the static initializer.
 * Each captures one or two digits with a nonzero first digit, so values run from 1 to 99.
 */
package unnamed;

public final class ChunkPattern {
  public static ChunkPattern MODULE$;

  private final Regex minChunksPattern;
  public Regex getMinChunksPattern() { return minChunksPattern; }

  private final Regex maxChunksPattern;
  public Regex getMaxChunksPattern() { return maxChunksPattern; }

  private ChunkPattern() {
    MODULE$ = this;

    minChunksPattern = new RegexGroups(Predef.MODULE$.b("^.*minChunks=([1-9][0-9]?).*")).toRegex();

    maxChunksPattern = new RegexGroups(Predef.MODULE$.b("^.*maxChunks=([1-9][0-9]?).*")).toRegex();
  }

  static {
    new ChunkPattern();
  }
}
