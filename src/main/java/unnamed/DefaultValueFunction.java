/*
 * Zero-argument function returning an empty set from Predef's set factory; buildSpanStats uses it
 * as the getOrElse fallback for the transaction grouping.
 */
package unnamed;

public final class DefaultValueFunction extends AbstractFunction0 implements Applicable {
    
    public final DispatcherRef defaultValue() {
        return Predef$.MODULE$.setFactory().empty();
    }

    @Override
    public final Object apply() {
        return defaultValue();
    }

    public DefaultValueFunction(final TraceStatsAnalyzer m) { }
    
}
