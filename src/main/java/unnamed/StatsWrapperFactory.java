package unnamed;

public final class StatsWrapperFactory extends AbstractFunction0 implements Applicable {
    private final AnalyzerContext context;

    /**
     * Creates a new TraceBatcher on each call, sending to the context's analyzer actor. A null
     * context is rejected at construction.
     */
    public final TraceBatcher createWrapper() {
        return new TraceBatcher(context.getAnalyzerAlpha());
    }

    @Override
    public final Object apply() {
        return createWrapper();
    }

    public StatsWrapperFactory(final AnalyzerContext w) {
        if (w == null)
            throw new NullPointerException();
        context = w;
    }
}
