package unnamed;

/**
 * Predicate matching stats whose time range starts before the end of the limits.
 */
@SuppressWarnings("unchecked")
public final class BelowLimitPredicate extends AbstractFunction1
                                       implements Serializable {

  /**
   * True only when the stats start strictly before the limits end; stats starting exactly at that
   * end are excluded.
   */
  public final boolean isUnderLimit(SummarySpanStats stats) {
    return limits.getEnd() > stats.getTimeRange().getStart();
  }

  public BelowLimitPredicate(SnapshotStatsRecorder recorder, TimeRange _limits) {
    limits = _limits;
  }

  /**
   * the time range to compare against
   */
  private final TimeRange limits;

  @Override
  public final Object apply(Object value) {
    return BoxesRunTime.boxToBoolean(isUnderLimit((SummarySpanStats) value));
  }
}
