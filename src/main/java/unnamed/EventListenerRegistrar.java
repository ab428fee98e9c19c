/*
 * One-argument function that registers the given string with AnalyzerBoot together with the stored
 * AnalyzerContext, then returns the unit value; the context is stored without a null check.
 */
package unnamed;

public final class EventListenerRegistrar extends AbstractFunction1 implements Applicable {
    private final AnalyzerContext context;

    public final void applyConfig(final String s) {
        AnalyzerBoot.MODULE$.registerAnalyzer(s, context);
    }

    @Override
    public final Object apply(final Object s) {
        applyConfig((String) s);
        return UnitValue.UNIT;
    }

    public EventListenerRegistrar(final AnalyzerContext w) {
        context = w;
    }
}
