/*
 * A singleton whose compiled regex matches paths containing /monitoring/dispatcher/timeseries,
 * followed by three captured segments.
 */
package unnamed;

/**
 * Holds the pattern that matches dispatcher time series request paths.
 */
public final class TimeseriesPathPattern {

    public static TimeseriesPathPattern MODULE$ = new TimeseriesPathPattern();

    private String getSuffix() {
        return suffix;
    }

    /**
     * suffix must be declared before pattern. Fields initialise in order, so reading it earlier
     * through getSuffix would give null.
     */
    private final String suffix = "/(" + TokenPattern.MODULE$.getPattern() + ")/("
        + "[\\w\\:\\-\\.]+" + ")/(" + "[\\w\\:\\-\\.]+" + ")";

    private final Regex pattern = new RegexGroups(StringConversions.MODULE$.augmentString("^.*/monitoring/dispatcher/timeseries" + getSuffix())).r();

    public Regex getPattern() {
        return pattern;
    }

    private TimeseriesPathPattern() {
    }
}
