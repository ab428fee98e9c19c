/*
 * A sentinel TreeNode whose setters ignore their input and whose getters return fixed values.
 */
package unnamed;

/**
 * The shared external node of a SplayTreeSet: rank 0, no value, and both links pointing back to
 * itself, so the rank checks of the balancing code can look one or two levels down without tests.
 */
final class NilNode implements TreeNode {

    /**
     * Compares as equal to every object.
     */
    public int compareTo(final Object obj) {
        return 0;
    }

    public void setLeft(final TreeNode node) {
    }

    public void setRight(final TreeNode node) {
    }

    public TreeNode getLeft() {
        // Returns itself, so following links down from the sentinel never reaches null.
        return this;
    }

    public TreeNode getRight() {
        return this;
    }

    public int getRank() {
        return 0;
    }

    public void setRank(final int rank) {
    }

    public int decrementRank() {
        // Rank changes are ignored, so the sentinel stays at rank 0 whatever the balancing code
        // does to it.
        return 0;
    }

    public int incrementRank() {
        return 0;
    }

    public void setParent(final TreeNode parent) {
    }

    public Object getValue() {
        return null;
    }
}
