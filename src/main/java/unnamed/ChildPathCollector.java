/*
 * PathTree uses this function when it flattens a leaf node's children. Each child starts a fresh
 * collection with its own name as the only path segment, an empty prefix and a depth one greater.
 */
package unnamed;

public final class ChildPathCollector extends AbstractFunction1 implements Applicable {
  private final int depth;

  public final KindSeq collect(PathTreeNode node) {
    return PathTree.INSTANCE
            .collectPaths(node, (KindSeq) CollectionsFactory
                    .INSTANCE.fromSeq(Codecs.INSTANCE.wrapArray((Object[]) new String[]{node.getName()})), "", depth + 1);
  }

  @Override
  public final Object apply(Object o) {
    return collect((PathTreeNode) o);
  }

  public ChildPathCollector(int depth) {
    super();
    this.depth = depth;
  }
}
