package unnamed;

/**
 * A common interface for tree nodes, used by the balanced tree in {@link SplayTreeSet}.
 */
public interface TreeNode {

    /**
     * Compares this node's value with obj; SplayTreeSet descends left on a positive result, right
     * otherwise.
     */
    public int compareTo(Object obj);

    public void setLeft(final TreeNode node);

    public void setRight(final TreeNode node);

    public TreeNode getLeft();

    public TreeNode getRight();

    public int getRank();

    public void setRank(final int rank);

    public int decrementRank();

    public int incrementRank();

    public void setParent(TreeNode parent);

    public Object getValue();
}
