/*
 * Zero-argument function that returns whatever the stored AnalyzerContext's newBuilder gives, on
 * each apply; a null context is rejected at construction with NullPointerException.
 */
package unnamed;

public final class ActorRefAccessor extends AbstractFunction0 implements Applicable {
    private final AnalyzerContext context;

    public final AnalyzerBuilder resolveSettings() {
        return context.newBuilder();
    }

    @Override
    public final Object apply() {
        return resolveSettings();
    }

    public ActorRefAccessor(final AnalyzerContext w) {
        if (w == null)
            throw new NullPointerException();
        context = w;
    }
}
