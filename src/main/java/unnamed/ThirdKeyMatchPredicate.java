/*
 * Function from stats to a boxed boolean that matches when the criteria's baggage is empty or
 * equals the baggage of the stats' actorName.
 */
package unnamed;

@SuppressWarnings("unchecked")
public final class ThirdKeyMatchPredicate extends AbstractFunction1
                                          implements Serializable {

  public final boolean matches(SummarySpanStats stats) {
    boolean result = true;
    // Empty criteria act as a wildcard, so the stats pass without their baggage being read.
    if (!criteria.getBaggage().isEmpty()) {
      Flow expected = criteria.getBaggage();
      Flow actual = stats.actorName().getBaggage();
      result = (expected == null ? actual == null : expected.equals(actual));
    }
    return result;
  }

  public ThirdKeyMatchPredicate(SnapshotStatsRecorder recorder, Scope _criteria) {
    criteria = _criteria;
  }

  private final Scope criteria;

  @Override
  public final Object apply(Object value) {
    return BoxesRunTime.boxToBoolean(matches((SummarySpanStats) value));
  }
}
