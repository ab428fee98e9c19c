/*
 * Function from stats to a boxed boolean that matches when the criteria's events are empty or
 * equal the events of the stats' actorName.
 */
package unnamed;

@SuppressWarnings("unchecked")
public final class FourthKeyMatchPredicate extends AbstractFunction1
                                           implements Serializable {

  public final boolean matches(SummarySpanStats stats) {
    boolean result = true;
    // Empty criteria act as a wildcard, so the stats pass without their events being read.
    if (!criteria.getEvents().isEmpty()) {
      Flow expected = criteria.getEvents();
      Flow actual = stats.actorName().getEvents();
      result = (expected == null ? actual == null : expected.equals(actual));
    }
    return result;
  }

  public FourthKeyMatchPredicate(SnapshotStatsRecorder recorder, Scope _criteria) {
    criteria = _criteria;
  }

  private final Scope criteria;

  @Override
  public final Object apply(Object value) {
    return BoxesRunTime.boxToBoolean(matches((SummarySpanStats) value));
  }
}
