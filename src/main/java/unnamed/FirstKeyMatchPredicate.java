/*
 * Function from stats to a boxed boolean that matches when the criteria's span name is empty or
 * equals the span name of the stats' actorName.
 */
package unnamed;

@SuppressWarnings("unchecked")
public final class FirstKeyMatchPredicate extends AbstractFunction1
                                          implements Serializable {

  public final boolean matches(SummarySpanStats stats) {
    boolean result = true;
    // Empty criteria act as a wildcard, so the stats pass without their span name being read.
    if (!criteria.getSpanName().isEmpty()) {
      Flow expected = criteria.getSpanName();
      Flow actual = stats.actorName().getSpanName();
      result = (expected == null ? actual == null : expected.equals(actual));
    }
    return result;
  }

  public FirstKeyMatchPredicate(SnapshotStatsRecorder recorder, Scope _criteria) {
    criteria = _criteria;
  }

  private final Scope criteria;

  @Override
  public final Object apply(Object value) {
    return BoxesRunTime.boxToBoolean(matches((SummarySpanStats) value));
  }
}
