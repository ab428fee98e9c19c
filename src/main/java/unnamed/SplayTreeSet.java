package unnamed;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;

public class SplayTreeSet extends AbstractSet implements SortedSet {

    /** The dummy node that all external nodes point to. */
    static final TreeNode NIL = new NilNode();
    /** The root of this tree. */
    TreeNode root = nil();
    /** The number of nodes in this tree. */
    private int size;

    /** Used during insertion and deletion to determine status. */
    private boolean found;
    /**
     * During remove, the last node on the access path at which the search
     * went right. nil otherwise.
     */
    private TreeNode lastLeft = nil();
    /**
     * During remove, the last node visited on the access path. nil otherwise.
     */
    private TreeNode lastNode = nil();
    /** The Comparable that was actually removed from this tree. */
    private Comparable removedValue;

    /**
     * Returns true only when t was not already present and a new node was linked in.
     */
    public boolean insert(Comparable t) {
        try {
            root = insertAt(root, t);
            if (found)
                size++;
            return found;
        }
        finally {
            // Reset even when compareTo throws, so the next call starts with found false.
            found = false;
        }
    }

    @Override
    public boolean remove(final Object obj) {
        try {
            // A non-Comparable argument throws ClassCastException here.
            root = deleteAt(root, (Comparable) obj);
            if (found)
                size--;
            return found;
        }
        finally {
            // All per-call delete state is cleared whether or not deleteAt completes.
            lastNode = nil();
            lastLeft = nil();
            found = false;
            removedValue = null;
        }
    }

    /**
     * Allows retrieval of removed value.
     */
    public Comparable removeValue(final Object obj) {
        try {
            root = deleteAt(root, (Comparable) obj);
            if (found)
                size--;
            // The return value is taken before the finally block clears it; null when nothing was
            // removed.
            return removedValue;
        }
        finally {
            lastNode = nil();
            lastLeft = nil();
            found = false;
            removedValue = null;
        }
    }

    @Override
    public void clear() {
        root = nil();
        size = 0;
    }

    @Override
    public Iterator iterator() {
        return new TreeSetIterator(this);
    }

    @Override
    public int size() {
        return size;
    }

    /**
     * @return <code>TreeSet</code> is sorted according to the
     *         <code>Comparable</code> natural ordering of its elements; this
     *         tree is never ordered using a <code>Comparator</code>. This
     *         method always returns <code>null</code>.
     */
    public Comparator comparator() {
        return null;
    }

    public SortedSet subSetRange(final Comparable from, final Comparable to) {
        return new SubSetView(this, from, to);
    }

    public SortedSet headSetOf(final Comparable to) {
        return new SubSetView(this, null,to);
    }

    public SortedSet tailSetOf(final Comparable from) {
        return new SubSetView(this, from,null);
    }

    public boolean isEmpty() {
        // Empty exactly when root is the shared nil node, as clear leaves it.
        return root == nil();
    }

    public Comparable findMin() {
        TreeNode node;
        // Walks left links to the leftmost node, which holds the smallest value.
        for (node = root; node.getLeft() != nil(); node = node.getLeft()) {}
        return (Comparable) node.getValue();
    }

    public Comparable findMax() {
        TreeNode node;
        for (node = root; node.getRight() != nil(); node = node.getRight()) {}
        return (Comparable) node.getValue();
    }

    private TreeNode nil() {
        return NIL;
    }

    protected final TreeNode getRoot() {
        return root;
    }

    /**
     * Core insertion.
     */
    private TreeNode insertAt(TreeNode current, final Comparable t) {
        // Reaching nil means t is absent; this is the only place insertion sets found.
        if (current == nil()) {
            found = true;
            return wrapNode(t);
        }
        // Positive means the node is larger, so descend left; zero returns the existing node and
        // found stays false.
        final int d = current.compareTo(t);
        if (d > 0)
            current.setLeft(insertAt(current.getLeft(), t));
        else if (d < 0)
            current.setRight(insertAt(current.getRight(), t));
        else
            return current; // extant comparable

        // Rebalances on the way back up: first lifts a left child of equal rank, then splits a run
        // of two equal-rank right links.
        current = rotateRight(current);
        current = rotateLeft(current);
        return current;
    }

    /**
     * Wraps a <code>Comparable</code> instance in a <code>ValueNode</code>. If
     * the object is itself already an instance of type {@link TreeNode} or one
     * of its descendants, no wrapping is done and <code>cmpValue</code> itself
     * is returned.
     * @param cmpValue the <code>Comparable</code> instance to be placed in a
     *            <code>TreeNode</code> wrapper.
     * @return a <code>TreeNode</code> containing <code>cmpValue</code>.
     */
    private TreeNode wrapNode(final Comparable cmpValue) {
        // A value that already is a TreeNode is linked in directly rather than wrapped.
        if (cmpValue instanceof TreeNode)
            return (TreeNode) cmpValue;
        else
            return new ValueNode(cmpValue);
    }

    /**
     * Core delete.
     */
    private TreeNode deleteAt(TreeNode current, final Comparable t) {
        if (current != nil()) {
            final int d = current.compareTo(t);
            // lastNode ends as the deepest node on the search path; lastLeft as the deepest node
            // where the search went right, which is the match when t is present.
            lastNode = current;
            if (d > 0)
                current.setLeft(deleteAt(current.getLeft(), t));
            else {
                lastLeft = current;
                current.setRight(deleteAt(current.getRight(), t));
            }
            // At the deepest node only: if lastLeft matches t, found is set, removedValue takes
            // this node's value, and the node is spliced out by returning its right child.
            if (current == lastNode) {
                if (lastLeft != nil() && lastLeft.compareTo(t) == 0) {
                    found = true;
                    lastLeft.setParent(current);
                    removedValue = (Comparable) current.getValue();
                    current = current.getRight();
                }
            }
            else if (current.getLeft().getRank() < current.getRank() - 1 //
                    || current.getRight().getRank() < current.getRank() - 1) {
                // A child two ranks below lowers this node's rank by one; a right child left above
                // the new rank is lowered to match.
                if (current.getRight().getRank() > current.decrementRank())
                    current.getRight().setRank(current.getRank());
                // Three right rotations along the right spine and two left rotations restore the
                // rank rules after the drop.
                current = rotateRight(current);
                current.setRight(rotateRight(current.getRight()));
                current.getRight().setRight(rotateRight(current.getRight().getRight()));
                current = rotateLeft(current);
                current.setRight(rotateLeft(current.getRight()));
            }
        }
        return current;
    }

    /**
     * Rotate right (clockwise).
     */
    private static TreeNode rotateRight(TreeNode current) {
        // Lifts a left child of equal rank; ranks stay as they were, and a rank of 0 never
        // rotates.
        if (current.getLeft().getRank() == current.getRank() //
                && current.getRank() != 0) {
            final TreeNode left = current.getLeft();
            current.setLeft(left.getRight());
            left.setRight(current);
            current = left;
        }
        return current;
    }

    /**
     * Rotate left (counterclockwise).
     */
    private static TreeNode rotateLeft(TreeNode current) {
        // When the right child's right child shares this rank, the right child becomes the parent
        // and rises one rank.
        if (current.getRight().getRight().getRank() == current.getRank() //
                && current.getRank() != 0) {
            final TreeNode right = current.getRight();
            current.setRight(right.getLeft());
            right.setLeft(current);
            current = right;
            current.incrementRank();
        }
        return current;
    }

/* ***** INTERFACE java.util.Set ***** */

    /**
     * Adds the specified object to this <code>TreeSet</code>, if it is not
     * already present.
     */
    @Override
    public boolean add(final Object o) {
        // A non-Comparable argument throws ClassCastException.
        return insert((Comparable) o);
    }

/* ***** INTERFACE java.util.SortedSet ***** */

    @Override
    public Object last() {
        return findMax();
    }

    @Override
    public Object first() {
        return findMin();
    }

    @Override
    public SortedSet tailSet(final Object toElement) {
        return tailSetOf((Comparable) toElement);
    }

    @Override
    public SortedSet headSet(final Object fromElement) {
        return headSetOf((Comparable) fromElement);
    }

    @Override
    public SortedSet subSet(final Object fromElement, final Object toElement) {
        return subSetRange((Comparable) fromElement, (Comparable) toElement);
    }
}
