/*
 * Static entry point that takes an `IndexedStats` sink through `install`.
 */
package unnamed;

public abstract class IndexedStatsRegistry {
  public static void install(IndexedStats sink) {
  }
}
