/*
 * Strict less-than test on connect timing, boxed as a two-argument function for SummarySorter.
 * Starts 5 and 5 with ends 8 and 9 give true, and identical timings give false.
 */
package unnamed;

public final class SummaryTimeComparator extends AbstractFunction2 implements SerializableMarker {
  // orders by start, then by end when the starts are equal
  public final boolean isEarlier(PlayRequestSummary first, PlayRequestSummary second) {
    return first.getConnectTiming().getStart() == second.getConnectTiming().getStart() ? first.getConnectTiming().getEnd() < second.getConnectTiming().getEnd() : first.getConnectTiming().getStart() < second.getConnectTiming().getStart();
  }
  
  @Override
  public final Object apply(Object first, Object second) {
    return NumberBoxer.boxBoolean(isEarlier((PlayRequestSummary)first, (PlayRequestSummary)second));
  }
}
