/*
 * Static entry point that takes a `SpanCollector` sink through `install`.
 */
package unnamed;

public abstract class SpanCollectors {
  public static void install(SpanCollector sink) {
  }
}
