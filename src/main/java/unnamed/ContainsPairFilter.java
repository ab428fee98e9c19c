/*
 * A per-node test used by SubclassifiedIndex.computePair. When isAssignable(key, state.d()) holds,
 * it sets the caller's BooleanRef and returns state.b(key, value); otherwise it returns
 * aDk.MODULE$.
 */
package unnamed;

public final class ContainsPairFilter extends AbstractFunction1 implements asE {
    private final SubclassifiedIndex index;
    private final Object key;
    private final Object value;
    private final BooleanRef found;

    public final awZ filterWith(SubclassifiedIndexNode state) {
        awZ result = null;
        // Unlike ContainsFilter, this has no isSuperclassOf branch, so every assignable node
        // contributes state.b(key, value).
        if (index.relation.isAssignable(key, state.d())) {
            found.elem = true;
            result = state.b(key, value);
        } else
            result = aDk.MODULE$;
        return result;
    }

    @Override
    public final Object apply(Object argument) {
        return this.filterWith((SubclassifiedIndexNode) argument);
    }

    public ContainsPairFilter(SubclassifiedIndex outer, Object key, Object value, BooleanRef found) {
        super();
        if (outer == null)
            throw new NullPointerException();
        else {
            this.index = outer;
            this.key = key;
            this.value = value;
            this.found = found;
        }
    }
}
