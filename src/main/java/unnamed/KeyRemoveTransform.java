/*
 * A folding step for SubclassifiedIndex.getIndexFor. Nodes for which isAssignable(key, state.d())
 * holds add state.e(key) to the accumulated aDL through plusAll; other nodes leave it as it is.
 */
package unnamed;

public final class KeyRemoveTransform extends AbstractFunction2 implements asE {
    private final SubclassifiedIndex index;
    private final Object key;

    public final aDL removeKey(aDL index, SubclassifiedIndexNode state) {
        aDL res = null;

        // Starting from the empty aDL in getIndexFor, the result gathers entries only from
        // matching nodes.
        if (this.index.relation.isAssignable(key, state.d()))
            res = (aDL) ((DispatcherRef) index).plusAll(state.e(key));
        else
            res = index;

        return res;
    }

    @Override
    public final Object apply(Object v1, Object v2) {
        return this.removeKey((aDL) v1, (SubclassifiedIndexNode) v2);
    }

    public KeyRemoveTransform(SubclassifiedIndex outer, Object key) {
        super();
        if (outer == null)
            throw new NullPointerException();
        else {
            this.index = outer;
            this.key = key;
        }
    }
}
