/*
 * A folding step used by SubclassifiedIndex.indexWithUpdate over the cache nodes. When the node's
 * state.d() is not below key by isSuperclassOf, it adds state.b(key, value) to the accumulated aDL
 * through plusAll; otherwise the accumulator passes through unchanged.
 */
package unnamed;

public final class IndexAppender extends AbstractFunction2 implements asE {
    private final SubclassifiedIndex index;
    public final Object key;
    private final aFI value;

    public final aDL extendIndex(aDL index, SubclassifiedIndexNode state) {
        aDL res = null;

        aDL q = null;
        if (this.getIndex().relation.isSuperclassOf(key, state.d()))
            res = index;
        else {
            awZ seq = state.b(key, value);


            // The base becomes index.d(state.d()) only when state.d() is assignable to key and no
            // element of value passes ParentMatchFilter; otherwise the accumulator itself is
            // extended.
            if (this.getIndex().relation.isAssignable(state.d(), key) && !value.b(new ParentMatchFilter(this)))
                q = (aDL) index.d(state.d());
            else
                q = (aDL) index;


            res = (aDL) ((DispatcherRef) q).plusAll(seq);
        }

        return res;
    }

    public SubclassifiedIndex getIndex() {
        return index;
    }

    @Override
    public final Object apply(Object v1, Object v2) {
        return this.extendIndex((aDL) v1, (SubclassifiedIndexNode) v2);
    }

    public IndexAppender(SubclassifiedIndex outer, Object key, aFI value) {
        super();
        if (outer == null)
            throw new NullPointerException();
        else {
            this.index = outer;
            this.key = key;
            this.value = value;
        }
    }
}
