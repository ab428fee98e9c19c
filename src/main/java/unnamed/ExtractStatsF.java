/*
 * Function returning the origin of an entry's actor name, collected through `WrapStatsF` in
 * `fetchSpanDetails`.
 */
package unnamed;

final public class ExtractStatsF extends AbstractFunction1 implements Function0 {

  public final Flow extract(SummarySpanStats stats) {
    return stats.actorName().origin();
  }

  @Override
  public final Object apply(Object o) {
    return extract((SummarySpanStats) o);
  }

  public ExtractStatsF(SnapshotStatsRecorder recorder) {
  }
}
