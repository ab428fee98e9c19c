/*
 * A process-wide singleton that builds and flattens a trie of path segments stored in
 * PathTreeNode. insert walks a segment sequence, creating missing children and marking the last
 * node as a leaf. collectPaths turns a subtree into NamedTree entries. It recurses through
 * PrefixedPathCollector for non-leaf children, which extend the current path, and through
 * ChildPathCollector for children under a leaf, which start new relative names. Children sit in a
 * TreeMap, so results come out in name order.
 */
package unnamed;

import java.util.TreeMap;

public class PathTree {
  public static PathTree INSTANCE;
  private final int maxDepth;

  static {
    new PathTree();
  }

  public int getMaxDepth() {
    return this.maxDepth;
  }

  public PathTreeNode getRoot() {
    return this.newNode("/");
  }

  public PathTreeNode newNode(String name) {
    return new PathTreeNode(name, new TreeMap<>(), false);
  }

  // Walks down the path, creating missing children, and marks the last node as a leaf.
  public void insert(PathTreeNode node, KindSeq path) {
    while (true) {
      // With an empty path the loop never descends, and the starting node itself becomes the leaf.
      if (!path.isEmpty()) {
        PathTreeNode next = node.getOrCreateChild((String)path.head());
        path = (KindSeq)path.tail();
        node = next;
        continue;
      }

      node.setLeaf(true);
      UnitValue unit = UnitValue.VALUE;
      return;
    }
  }

  /**
   * Example with root "/" holding a→b, called as collectPaths(root, [], "/", 1). Root is not a
   * leaf, so child a recurses with path [a] at depth 2. Then b recurses with path [a,b] at depth
   * 3. b is a leaf, so the result is one NamedTree "/a/b" with no children.
   */
  public KindSeq collectPaths(PathTreeNode node,
                              KindSeq path,
                              String prefix,
                              int depth) {
    KindSeq result;
    if (depth > this.getMaxDepth()) {
      // Beyond the depth limit the collected path is emitted as a single entry.
      result = (KindSeq)CollectionsFactory.INSTANCE.fromSeq(Codecs.INSTANCE.wrapArray((Object[])(new NamedTree[]{new NamedTree(new MessageBuilder().append(prefix).append(path.mkString("/")).toString(), AnalyzeExtensionKey.INSTANCE)})));
    } else if (node.isLeaf()) {
      KindSeq childPaths =
              (KindSeq)((FlowTransform)Lookup.INSTANCE
                      .find(node.getChildren().values()).get())
                      .toList()
                      .flatMap(new ChildPathCollector(depth), BuilderFactories.INSTANCE.canBuildFrom());

      result = (KindSeq)CollectionsFactory.INSTANCE.fromSeq(Codecs.INSTANCE.wrapArray((Object[])(new NamedTree[]{new NamedTree(new MessageBuilder().append(prefix).append(path.mkString("/")).toString(), childPaths)})));
    } else {
      result = (KindSeq)((FlowTransform)Lookup.INSTANCE
              .find(node.getChildren().values())
              .get())
              .toList().flatMap(new PrefixedPathCollector(path, prefix, depth), BuilderFactories.INSTANCE.canBuildFrom());
    }
    return result;
  }

  /**
   * maxDepth is fixed at 1000, which bounds recursion depth in collectPaths.
   */
  public PathTree() {
    INSTANCE = this;
    this.maxDepth = 1000;
  }
}
