/*
 * Builds the collector's contents, wraps them in trace flows, and returns the timestamp of their
 * trace type, boxed as a Long.
 */
package unnamed;

public final class StartTimeExtractor extends FunctionBase implements Applicable
{

  @Override
  public final Object apply(Object v1) {
    return NumberBoxer.boxToLong(extractStartTime((ListBuilder) v1));
  }

  public final long extractStartTime(ListBuilder fy) {
    return TraceFlowsFactory.MODULE$.create(fy.build()).getTraceType().getTimestamp();
  }

  public StartTimeExtractor(MetricsQueryActor bs) {
    super();
  }
}
