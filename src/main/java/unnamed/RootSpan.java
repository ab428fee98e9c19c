/*
 * Holds a trace's root nodes in a KindSeq, which getNodes returns unchanged.
 */
package unnamed;

/**
 * The events of one trace as a tree: the root nodes, each with its children.
 */
public final class RootSpan {
  private final KindSeq nodes;

  public RootSpan(KindSeq nodes) {
    this.nodes = nodes;
  }

  public KindSeq getNodes() {
    return nodes;
  }
}
