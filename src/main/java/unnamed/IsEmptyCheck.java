package unnamed;

/**
 * Returns a boxed boolean for use as a predicate. The constructor argument is not kept.
 */
public final class IsEmptyCheck extends FunctionBase implements Applicable
{

  @Override
  public final Object apply(Object v1) {
    return NumberBoxer.boxToBoolean(isEmpty((EventCollector) v1));
  }

  public final boolean isEmpty(EventCollector fy) {
    return fy.isComplete();
  }

  public IsEmptyCheck(MetricsQueryActor bs) {
    super();
  }
}
