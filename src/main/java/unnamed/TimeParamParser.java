/*
 * Parses a time= query parameter into epoch milliseconds wrapped in an Either, or gives a failure
 * message when the captured text cannot be read as a date.
 */
package unnamed;

public abstract class TimeParamParser {

    /**
     * Parse the time parameter.
     * @param param The parameter
     * @return The parsed time in milliseconds if successful, else a failure;
     *         the current time if the parameter is absent.
     */
    public static Either parseTimeParam(PathRouter router, String param) {
        Flow match = TimeParamPatterns.MODULE$.getTimePattern().unapplySeq(param);
        Either result;
        // Only a match with exactly one captured group is used; a string without time= falls
        // through to the current time.
        if (!match.isEmpty() && match.get() != null && ((KindSeq) match.get()).lengthCompare(1) == 0) {
            String s = (String) ((KindSeq) match.get()).apply(0);
            Flow parsed = DateParsing.MODULE$.parse(s);
            EmptyFlow none = EmptyFlow.MODULE$;
            Flow candidate = parsed;
            Either timeResult;
            // An empty parse result means DateParsing rejected the captured text; "time=99" that
            // cannot be read gives a failure message quoting [99].
            if (none == null ? candidate == null : none.equals(candidate)) {
                timeResult = SeriesRegistry.MODULE$.failures().failure(new RegexGroups(StringConversions.MODULE$.compile("Could not parse time parameter [%s]")).format(StringConversions.MODULE$.wrap((Object) new Object[]{s})));
            } else if (parsed instanceof KindWrapper) {
                KindWrapper wrapper = (KindWrapper) parsed;
                // The parsed value is unboxed to a long and then boxed again for the success.
                long time = NumberBoxer.unboxToLong(wrapper.getValue());
                timeResult = SeriesRegistry.MODULE$.successes().success(NumberBoxer.box(time));
            } else {
                throw new MatchError(parsed);
            }
            result = timeResult;
        } else {
            // A missing parameter defaults to now, so the result looks the same as an explicit
            // time equal to now.
            result = SeriesRegistry.MODULE$.successes().success(NumberBoxer.box(System.currentTimeMillis()));
        }
        return result;
    }

    public static void initialize(PathRouter router) {

    }
}
