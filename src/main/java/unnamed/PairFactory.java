package unnamed;

public final class PairFactory extends aNK implements asE {
    /**
     * Pairs state.d() with state.a().K_().
     */
    public final asM toPair(pq state) {
        return new asM(state.d(), state.a().K_());
    }

    @Override
    public final Object apply(Object argument) {
        return this.toPair((pq) argument);
    }

    public PairFactory(SubclassifiedIndex outer) {
    }
}
