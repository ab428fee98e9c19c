/*
 * Contract for building span-stats keys from a time range, a name and scope parts, plus an empty
 * default for each part.
 */
package unnamed;

public interface SpanStatsFactory {
    Object createSpanStats(TimeRange range, String name, Flow states, Flow values, Flow times, Flow counts, Flow traces);

    Flow emptyKeyMatcher();

    Flow emptyStateMatcher();

    Flow emptyValueMatcher();

    Flow emptyTimeMatcher();

    Flow emptyCountMatcher();
}
