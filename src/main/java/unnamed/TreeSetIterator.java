package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * In-order iterator over a SplayTreeSet, optionally starting at the first value not below a bound.
 */
final class TreeSetIterator implements Iterator {
    private final SplayTreeSet set;
    private final ArrayDeque<TreeNode> path = new ArrayDeque<TreeNode>();
    private Object last;
    private boolean canRemove;

    TreeSetIterator(final SplayTreeSet set) {
        this(set, null);
    }

    TreeSetIterator(final SplayTreeSet set, final Comparable from) {
        this.set = set;
        seek(from, true);
    }

    /** Stacks the path to the first value at or above (inclusive) or strictly above the bound. */
    private void seek(final Comparable from, final boolean inclusive) {
        path.clear();
        TreeNode node = set.getRoot();
        while (node != SplayTreeSet.NIL) {
            final int d = from == null ? 1 : node.compareTo(from);
            if (d > 0 || (d == 0 && inclusive)) {
                path.push(node);
                node = node.getLeft();
            } else {
                node = node.getRight();
            }
        }
    }

    public boolean hasNext() {
        return !path.isEmpty();
    }

    public Object next() {
        if (path.isEmpty())
            throw new NoSuchElementException();
        final TreeNode node = path.pop();
        for (TreeNode n = node.getRight(); n != SplayTreeSet.NIL; n = n.getLeft())
            path.push(n);
        last = node.getValue();
        canRemove = true;
        return last;
    }

    public void remove() {
        if (!canRemove)
            throw new IllegalStateException();
        canRemove = false;
        set.remove(last);
        // The tree was rebalanced; find the way back to the values after the removed one.
        seek((Comparable) last, false);
    }
}
