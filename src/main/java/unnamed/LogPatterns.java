/*
 * Singleton holding the regexes that pull time range parameters out of a query string. The
 * startTime and endTime patterns capture a run of digits, T, dash and colon. The rolling patterns
 * capture a count from 1 to 99 followed by month, day, hour or minute, with an optional plural s.
 * The static initializer builds the sole instance and publishes it through MODULE$.
 */
package unnamed;

/**
 * Patterns for the time range query parameters.
 */

public final class LogPatterns {
    public static LogPatterns MODULE$;
    private final Regex startPattern;
    private final Regex endPattern;

    public final Regex getStartPattern() {
        return this.startPattern;
    }

    public final Regex getEndPattern() {
        return this.endPattern;
    }

    private final Regex monthPattern;
    private final Regex dayPattern;
    private final Regex hourPattern;
    private final Regex minutePattern;

    public final Regex getMonthPattern() {
        return this.monthPattern;
    }

    public final Regex getDayPattern() {
        return this.dayPattern;
    }

    public final Regex getHourPattern() {
        return this.hourPattern;
    }

    public final Regex getMinutePattern() {
        return this.minutePattern;
    }

    private LogPatterns() {
        MODULE$ = this;
        // The capture group is optional and may be empty, so "startTime=" with no value still
        // matches; "a&startTime=2013-01-02T10:00&b" captures "2013-01-02T10:00".
        startPattern = new RegexGroups(StringConversions.MODULE$.compile("^.*startTime=([0-9T\\-\\:]*)?.*")).toRegex();
        endPattern = new RegexGroups(StringConversions.MODULE$.compile("^.*endTime=([0-9T\\-\\:]*)?.*")).toRegex();
        // The first digit must be 1-9, so "rolling=0months" fails while "rolling=12months"
        // captures "12"; "rolling=5month" also matches because the s is optional.
        monthPattern = new RegexGroups(StringConversions.MODULE$.compile("^.*rolling=([1-9][0-9]?)month[s]?.*")).toRegex();
        dayPattern = new RegexGroups(StringConversions.MODULE$.compile("^.*rolling=([1-9][0-9]?)day[s]?.*")).toRegex();
        hourPattern = new RegexGroups(StringConversions.MODULE$.compile("^.*rolling=([1-9][0-9]?)hour[s]?.*")).toRegex();
        minutePattern = new RegexGroups(StringConversions.MODULE$.compile("^.*rolling=([1-9][0-9]?)minute[s]?.*")).toRegex();
    }

    static {
        new LogPatterns();
    }
}
