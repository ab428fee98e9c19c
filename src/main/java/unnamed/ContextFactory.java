/*
 * Turns each key into a new SubclassifiedIndexNode built from the outer index's self, current
 * index and relation; mergeLookup maps it over the result of indexWith.
 */
package unnamed;

public final class ContextFactory extends AbstractFunction1 implements asE {
    private final SubclassifiedIndex index;

    public final SubclassifiedIndexNode createContext(Object key) {
        // getIndex() is read on each call, so every node sees the index as it stands at that
        // moment.
        return new SubclassifiedIndexNode(index.getSelf(), key, index.getIndex(), index.relation);
    }

    @Override
    public final Object apply(Object key) {
        return createContext(key);
    }

    public ContextFactory(SubclassifiedIndex outer) {
        super();
        if (outer == null)
            throw new NullPointerException();
        else {
            this.index = outer;
        }
    }
}
