package unnamed;

/**
 * Predicate matching stats whose time range ends after the start of the limits.
 */
@SuppressWarnings("unchecked")
public final class ExceedsLimitPredicate extends AbstractFunction1
                                         implements Serializable {

  /**
   * True only when the stats end strictly after the limits start; stats ending exactly at that
   * start do not match.
   */
  public final boolean isOverLimit(SummarySpanStats stats) {
    return limits.getStart() < stats.getTimeRange().getEnd();
  }

  public ExceedsLimitPredicate(SnapshotStatsRecorder recorder, TimeRange _limits) {
    limits = _limits;
  }

  /**
   * the time range to compare against
   */
  private final TimeRange limits;

  @Override
  public final Object apply(Object value) {
    return BoxesRunTime.boxToBoolean(isOverLimit((SummarySpanStats) value));
  }
}
