/*
 * Function from stats to a boxed boolean that matches when the criteria's tags are empty or equal
 * the tags of the stats' actorName.
 */
package unnamed;

@SuppressWarnings("unchecked")
public final class FifthKeyMatchPredicate extends AbstractFunction1
                                          implements Serializable {

  public final boolean matches(SummarySpanStats stats) {
    boolean result = true;
    // Empty criteria act as a wildcard, so the stats pass without their tags being read.
    if (!criteria.getTags().isEmpty()) {
      Flow expected = criteria.getTags();
      Flow actual = stats.actorName().getTags();
      result = (expected == null ? actual == null : expected.equals(actual));
    }
    return result;
  }

  public FifthKeyMatchPredicate(SnapshotStatsRecorder recorder, Scope _criteria) {
    criteria = _criteria;
  }

  private final Scope criteria;

  @Override
  public final Object apply(Object value) {
    return BoxesRunTime.boxToBoolean(matches((SummarySpanStats) value));
  }
}
