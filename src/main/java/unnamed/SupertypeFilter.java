/*
 * A predicate that mergeLookup uses to split the cache: a node matches when its state.d() is
 * assignable, under the index's relation, to the context node's state.d().
 */
package unnamed;

public final class SupertypeFilter extends AbstractFunction1 implements asE {
    private final SubclassifiedIndex index;
    private final SubclassifiedIndexNode context;

    public final boolean matchesContext(SubclassifiedIndexNode state) {
        // The argument order is node then context, the reverse of the isAssignable(key, state.d())
        // calls in the other filters.
        return index.relation.isAssignable(state.d(), context.d());
    }

    @Override
    public final Object apply(Object argument) {
        return NumberBoxer.box(this.matchesContext((SubclassifiedIndexNode) argument));
    }

    public SupertypeFilter(SubclassifiedIndex outer, SubclassifiedIndexNode context) {
        super();
        if (outer == null)
            throw new NullPointerException();
        else {
            this.index = outer;
            this.context = context;
        }
    }

}
