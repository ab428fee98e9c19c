package unnamed;

public final class ActorRefSelector extends AbstractFunction1 implements Applicable {

    /**
     * Selects the actor an analyzer context takes trace batches with: its batcher.
     */
    public final ActorRef selectRef(final AnalyzerContext w) {
        return w.getAnalyzerBeta();
    }

    @Override
    public final Object apply(final Object w) {
        return selectRef((AnalyzerContext) w);
    }

}
