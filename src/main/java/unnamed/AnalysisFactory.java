/*
 * Builds an analysis result: a fresh collector is wrapped in a TraceAnalysisStage, the input
 * sequence is connected to that stage, and only afterwards are the collected entries built and
 * returned.
 */
package unnamed;

public abstract class AnalysisFactory {

  public static KindSeq createAnalysis(SpanStatsFactory ap, KindSeq z, String s, Flow k, DispatcherRef dl, Flow k1, Flow k2, Flow k3) {
    ListBuilder fy = (ListBuilder) CollectorFactory.MODULE$.newCollector();
    z.connect(new TraceAnalysisStage(ap, fy, s, k, dl, k1, k2, k3));
    return fy.build();
  }

  public static void initAnalysis(SpanStatsFactory ap) {
  }
}
