package unnamed;

public final class StatsWrapperFactory extends AbstractFunction0 implements Applicable {
    private final AnalyzerContext context;

    /**
     * Creates a new TraceBatcher on each call from the context's getAnalyzerBeta value. A null
     * context is rejected at construction.
     */
    public final TraceBatcher createWrapper() {
        return new TraceBatcher(context.getAnalyzerBeta());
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
