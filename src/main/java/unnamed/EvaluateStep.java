/*
 * Function from a timestamp to a copy of the held ErrorStats in which only the metrics' latencies
 * change, replaced by the result of filterAbove(timestamp). The header, client errors, server
 * errors, request count and metadata are carried over from the current values.
 */
package unnamed;

public final class EvaluateStep extends AbstractFunction1 implements Applicable {
private final ErrorStats query;


  public final ErrorStats evaluateAt(long timestamp) {
    return this.query.copy(this.query.currentHeader(), this.query.currentClientErrors(), this.query.currentServerErrors(), this.query.getMetrics().copy(this.query.getMetrics().currentRequests(), this.query.getMetrics().getLatencies().filterAbove(timestamp)), this.query.currentMetadata());
  }

  @Override
  public final Object apply(Object v1) {
    return evaluateAt(NumberBoxer.unbox(v1));
  }

  public EvaluateStep(ErrorStatsHttpHandler calculator, ErrorStats query) {
    super();
    this.query = query;
  }
}
