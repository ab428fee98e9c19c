package unnamed;

/**
 * Takes the root timestamp of the trace flows built from the collector and returns it boxed as a
 * long. The constructor argument is not kept.
 */
public final class StartTimeExtractor extends FunctionBase implements Applicable
{

  @Override
  public final Object apply(Object v1) {
    return NumberBoxer.boxToLong(extractStartTime((EventCollector) v1));
  }

  public final long extractStartTime(EventCollector fy) {
    return TraceFlowsFactory$.MODULE$.create(fy).getRoot().getTimestamp();
  }

  public StartTimeExtractor(MetricsQueryActor bs) {
    super();
  }
}
