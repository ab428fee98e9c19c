/*
 * Singleton holding the regex that captures the value after time= in a query string, a possibly
 * empty run of digits, T, dash and colon.
 */
package unnamed;

public final class TimeParamPatterns {
    public static TimeParamPatterns MODULE$;
    private final Regex timePattern;

    public Regex getTimePattern() {
        return this.timePattern;
    }

    private TimeParamPatterns() {
        MODULE$ = this;
        timePattern = new RegexGroups(StringConversions.MODULE$.compile("^.*time=([0-9T\\-\\:]*).*")).toRegex();
    }
    static {
        new TimeParamPatterns();
    }
}
