/*
 * Function that casts its argument to SummarySpanStats and returns it unchanged; any other
 * argument fails with a ClassCastException.
 */
package unnamed;

@SuppressWarnings("unchecked")
public final class IdentityFunction2 extends AbstractFunction1
                                     implements Serializable {

  public final SummarySpanStats identity(SummarySpanStats stats) {
    return stats;
  }

  public IdentityFunction2(SnapshotStatsRecorder recorder) {

  }

  @Override
  public final Object apply(Object value) {
    return identity((SummarySpanStats) value);
  }
}
