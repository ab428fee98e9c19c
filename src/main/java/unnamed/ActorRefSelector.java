package unnamed;

public final class ActorRefSelector extends AbstractFunction1 implements Applicable {

    /**
     * Selects the trace receiver actor from an analyzer context.
     */
    public final ActorRef selectRef(final AnalyzerContext w) {
        return w.getTraceReceiver();
    }

    @Override
    public final Object apply(final Object w) {
        return selectRef((AnalyzerContext) w);
    }

}
