/*
 * A mutable trie node: a name, children in a TreeMap keyed by child name, and a leaf flag.
 * Inserting and flattening paths are delegated to the shared PathTree instance.
 */
package unnamed;

import java.util.TreeMap;

public class PathTreeNode {
  private final String name;
  private final TreeMap children;
  private boolean leaf;

  public String getName() {
    return this.name;
  }

  public TreeMap getChildren() {
    return this.children;
  }

  public boolean isLeaf() {
    return this.leaf;
  }

  public void setLeaf(boolean leaf) {
    this.leaf = leaf;
  }

  public void addPath(KindSeq path) {
    PathTree.INSTANCE.insert(this, path);
  }

  /**
   * Starts flattening at depth 1 with an empty path and this node's name as the prefix. For
   * example, a root named "/" holding a→b yields "/a/b".
   */
  public KindSeq toPath() {
    return PathTree.INSTANCE
            .collectPaths(this, (KindSeq)CollectionsFactory.INSTANCE.empty(), this.getName(), 1);
  }

  /**
   * An existing child with the same name is reused, so inserting a path twice adds no duplicate
   * nodes.
   */
  public PathTreeNode getOrCreateChild(String childName) {
    PathTreeNode child;
    if (this.getChildren().containsKey(childName)) {
      child = (PathTreeNode)this.getChildren().get(childName);
    } else {
      PathTreeNode newChild = PathTree.INSTANCE.newNode(childName);
      this.getChildren().put(childName, newChild);
      child = newChild;
    }
    return child;
  }

  public PathTreeNode(String name, TreeMap children, boolean leaf) {
    super();
    this.name = name;
    this.children = children;
    this.leaf = leaf;
  }
}
