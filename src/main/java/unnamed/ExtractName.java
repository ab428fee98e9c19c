/*
 * Function returning a span stats entry's kind; `fetchSpanDetails` uses it to collect names.
 */
package unnamed;

final public class ExtractName extends AbstractFunction1 implements Function0 {

  public final String extract(SummarySpanStats stats) {
    return stats.kind();
  }

  @Override
  public final Object apply(Object o) {
    return extract((SummarySpanStats) o);
  }

  public ExtractName(SnapshotStatsRecorder recorder) {
  }
}
