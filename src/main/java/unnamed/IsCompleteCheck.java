package unnamed;

/**
 * Boxes the collector's nonEmpty result for use as a predicate. The constructor argument is not
 * kept.
 */
public final class IsCompleteCheck extends FunctionBase implements Applicable
{

  @Override
  public final Object apply(Object v1) {
    return NumberBoxer.boxToBoolean(isComplete((ListBuilder) v1));
  }

  public final boolean isComplete(ListBuilder fy) {
    return fy.nonEmpty();
  }

  public IsCompleteCheck(MetricsQueryActor bs) {
    super();
  }
}
