/*
 * Function returning the actor ref of an entry's actor name; `fetchSpanDetails` resolves these
 * with `ResolveKeyFunction`.
 */
package unnamed;

final public class ExtractStatsC extends AbstractFunction1 implements Function0 {

  public final Flow extract(SummarySpanStats stats) {
    return stats.actorName().actorRef();
  }

  @Override
  public final Object apply(Object o) {
    return extract((SummarySpanStats) o);
  }

  public ExtractStatsC(SnapshotStatsRecorder recorder) {
  }
}
