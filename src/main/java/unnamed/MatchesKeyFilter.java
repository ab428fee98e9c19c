/*
 * Predicate that keeps span stats whose time range period equals the period of the requested
 * range. The comparison is null-safe, so two null periods count as a match, while a null on only
 * one side does not.
 */
package unnamed;

final public class MatchesKeyFilter extends AbstractFunction1 implements Function0 {
  private final TimeRange key;

  public final boolean matches(SummarySpanStats stats) {
    Address expected = key.getPeriod();
    Address actual = stats.getTimeRange().getPeriod();
    return expected == null ? actual == null : expected.equals(actual);
  }

  @Override
  public final Object apply(Object o) {
    return NumberBoxer.boxBoolean(matches((SummarySpanStats) o));
  }

  public MatchesKeyFilter(SnapshotStatsRecorder recorder, TimeRange key) {
    super();
    this.key = key;
  }
}
