package unnamed;

/**
 * A new node starts with both links at the shared nil node, so it is a leaf until linked further.
 */
public abstract class AbstractTreeNode implements TreeNode {
    /**
     * The left subtree or <code>nil</code>.
     */
    private TreeNode left = SplayTreeSet.NIL;
    /**
     * The right subtree or <code>nil</code>
     */
    private TreeNode right = SplayTreeSet.NIL;
    /**
     * The rank of this node.
     */
    private int rank;

    /**
     * Creates an instance. The rank is set to one.
     */
    public AbstractTreeNode() {
        this(1);
    }

    /**
     * Creates an instance with the specified rank.
     * @param rank the rank of this node.
     */
    AbstractTreeNode(final int rank) {
        this.rank = rank;
    }

    public void setLeft(final TreeNode node) {
        left = node;
    }

    public void setRight(final TreeNode node) {
        right = node;
    }

    public TreeNode getLeft() {
        return left;
    }

    public TreeNode getRight() {
        return right;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(final int rank) {
        this.rank = rank;
    }

    /**
     * Returns the rank after the change; deleteAt compares against this new value.
     */
    public int decrementRank() {
        return --rank;
    }

    /**
     * Returns the rank after the increment.
     */
    public int incrementRank() {
        return ++rank;
    }
}
