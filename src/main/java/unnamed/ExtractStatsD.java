/*
 * Function returning the category of an entry's actor name, collected through `WrapStatsD` in
 * `fetchSpanDetails`.
 */
package unnamed;

final public class ExtractStatsD extends AbstractFunction1 implements Function0 {

  public final Flow extract(SummarySpanStats stats) {
    return stats.actorName().category();
  }

  @Override
  public final Object apply(Object o) {
    return extract((SummarySpanStats) o);
  }

  public ExtractStatsD(SnapshotStatsRecorder recorder) {
  }
}
