/*
 * A per-node test used by SubclassifiedIndex.computeLookup on every cache entry. It sets the
 * shared BooleanRef when the node's state.d() relates to the target, and returns either
 * aDk.MODULE$ or state.b(target).
 */
package unnamed;

public final class ContainsFilter extends AbstractFunction1 implements asE {
    private final SubclassifiedIndex index;
    private final Object target;
    private final BooleanRef found;

    public final awZ filterWith(SubclassifiedIndexNode state) {
        awZ result = null;
        // isSuperclassOf is tested first, so a node that passes both tests yields aDk.MODULE$
        // rather than state.b(target); either match sets found.
        if (index.relation.isSuperclassOf(target, state.d())) {
            found.elem = true;
            result = aDk.MODULE$;

        } else if (index.relation.isAssignable(target, state.d())) {
            found.elem = true;
            result = state.b(target);
        } else
            result = aDk.MODULE$;
        return result;
    }

    @Override
    public final Object apply(Object argument) {
        return this.filterWith((SubclassifiedIndexNode) argument);
    }

    /**
     * found is shared with the caller, which reads found.elem after the whole scan.
     */
    public ContainsFilter(SubclassifiedIndex outer, Object target, BooleanRef found) {
        super();
        if (outer == null)
            throw new NullPointerException();
        else {
            this.index = outer;
            this.target = target;
            this.found = found;
        }
    }
}
