/*
 * Function from stats to a boxed boolean that matches when the criteria's logs are empty or equal
 * the logs of the stats' actorName.
 */
package unnamed;

@SuppressWarnings("unchecked")
public final class SecondKeyMatchPredicate extends AbstractFunction1
                                           implements Serializable {

  public final boolean matches(SummarySpanStats stats) {
    boolean result = true;
    // Empty criteria act as a wildcard, so the stats pass without their logs being read.
    if (!criteria.getLogs().isEmpty()) {
      Flow expected = criteria.getLogs();
      Flow actual = stats.actorName().getLogs();
      result = (expected == null ? actual == null : expected.equals(actual));
    }
    return result;
  }

  public SecondKeyMatchPredicate(SnapshotStatsRecorder recorder, Scope _criteria) {
    criteria = _criteria;
  }

  private final Scope criteria;

  @Override
  public final Object apply(Object value) {
    return BoxesRunTime.boxToBoolean(matches((SummarySpanStats) value));
  }
}
