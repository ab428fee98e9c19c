/*
 * Singleton that orders a sequence of summaries by connect timing, start then end, through
 * SummaryTimeComparator.
 */
package unnamed;

public final class SummarySorter implements SerializableMarker {
  public static SummarySorter MODULE$;
  
  static {
    new SummarySorter();
  }
  
  public KindSeq sortByTiming(KindSeq summaries) {
    return (KindSeq) summaries.sortWith(new SummaryTimeComparator());
  }
  
  private SummarySorter() {
    MODULE$ = this;
  }
}
