/*
 * Maps each SubclassifiedIndexNode to a NamedPair; mergeLookup applies it as its last step to
 * produce its result.
 */
package unnamed;

public final class PairFactory extends AbstractFunction1 implements asE {
    /**
     * Pairs state.d() with state.a().
     */
    public final NamedPair toPair(SubclassifiedIndexNode state) {
        return new NamedPair(state.d(), state.a());
    }

    @Override
    public final Object apply(Object argument) {
        return this.toPair((SubclassifiedIndexNode) argument);
    }

    public PairFactory(SubclassifiedIndex outer) {
    }
}
