/*
 * Converts a percentile string to a double through RegexGroups and divides by 100, turning it into
 * a fraction: a string read as 95 gives 0.95. TraceStatsAnalyzer builds its percentile list with
 * it.
 */
package unnamed;

public final class PercentileParseFunction extends AbstractFunction1 implements Applicable {
    
    public final double parsePercentile(final String p) {
        return new RegexGroups(Predef$.MODULE$.augmentString(p)).asDouble() / 100;
    }
    
    @Override
    public final Object apply(final Object p) {
        return BoxesRunTime.boxToDouble(parsePercentile((String) p));
    }

    public PercentileParseFunction(final TraceStatsAnalyzer m) { }
    
}
