package unnamed;

/**
 * A tree node holding one Comparable value.
 */
final class ValueNode extends AbstractTreeNode {
    private Comparable value;

    ValueNode(final Comparable value) {
        this.value = value;
    }

    public int compareTo(final Object obj) {
        return value.compareTo(obj);
    }

    /**
     * Called by the delete on the node that matched, with the node about to be spliced out: the two
     * swap values, so the match keeps the spliced node's value and the spliced node carries away
     * the removed one.
     */
    public void setParent(final TreeNode parent) {
        if (parent instanceof ValueNode) {
            final ValueNode other = (ValueNode) parent;
            final Comparable kept = other.value;
            other.value = value;
            value = kept;
        }
    }

    public Object getValue() {
        return value;
    }
}
