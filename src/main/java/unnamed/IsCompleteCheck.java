package unnamed;

/**
 * Boxes the collector's isComplete result for use as a predicate. The constructor argument is not
 * kept.
 */
public final class IsCompleteCheck extends FunctionBase implements Applicable
{

  @Override
  public final Object apply(Object v1) {
    return NumberBoxer.boxToBoolean(isComplete((EventCollector) v1));
  }

  public final boolean isComplete(EventCollector fy) {
    return fy.isComplete();
  }

  public IsCompleteCheck(MetricsQueryActor bs) {
    super();
  }
}
