/*
 * PathTree uses this function to flatten a non-leaf node's children. Each child extends the base
 * path with its own name, keeps the same prefix and recurses one level deeper. For example, base
 * [a] with child b becomes collectPaths(b, [a,b], prefix, depth+1).
 */
package unnamed;

public final class PrefixedPathCollector extends AbstractFunction1 implements Applicable {
    private final KindSeq base;
    private final String prefix;
    private final int depth;

    public final KindSeq collect(PathTreeNode node) {
        return PathTree.INSTANCE
                .collectPaths(node, (KindSeq) base.append(node.getName()), prefix, depth + 1);
    }

    @Override
    public final Object apply(Object o) {
        return collect((PathTreeNode) o);
    }

    public PrefixedPathCollector(KindSeq base, String prefix, int depth) {
        super();
        this.base = base;
        this.prefix = prefix;
        this.depth = depth;
    }
}
