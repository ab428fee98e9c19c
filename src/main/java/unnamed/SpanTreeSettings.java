/*
 * Supplies the fixed depth limit of 1000 through the single MODULE$ instance.
 */
package unnamed;

/**
 * How deep a trace tree is written: nodes deeper than maxDepth are written without children.
 */
public final class SpanTreeSettings {
  public static final SpanTreeSettings MODULE$ = new SpanTreeSettings();

  public int maxDepth() {
    return 1000;
  }

  private SpanTreeSettings() {
  }
}
