/*
 * Function returning the group of an entry's actor name, collected through `WrapStatsE` in
 * `fetchSpanDetails`.
 */
package unnamed;

final public class ExtractStatsE extends AbstractFunction1 implements Function0 {

  public final Flow extract(SummarySpanStats stats) {
    return stats.actorName().group();
  }

  @Override
  public final Object apply(Object o) {
    return extract((SummarySpanStats) o);
  }

  public ExtractStatsE(SnapshotStatsRecorder recorder) {
  }
}
