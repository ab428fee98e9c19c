/*
 * Function returning the label of an entry's actor name, used for the label list in
 * `fetchSpanDetails`.
 */
package unnamed;

final public class ExtractStatsB extends AbstractFunction1 implements Function0 {

  public final Flow extract(SummarySpanStats stats) {
    return stats.actorName().label();
  }

  @Override
  public final Object apply(Object o) {
    return extract((SummarySpanStats) o);
  }

  public ExtractStatsB(SnapshotStatsRecorder recorder) {
  }
}
