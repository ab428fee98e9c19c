/*
 * Boxes the collector's nonEmpty result as a Boolean for use as a predicate; the constructor
 * argument is not kept.
 */
package unnamed;

public final class IsEmptyCheck extends FunctionBase implements Applicable
{

  @Override
  public final Object apply(Object v1) {
    return NumberBoxer.boxToBoolean(isEmpty((ListBuilder) v1));
  }

  public final boolean isEmpty(ListBuilder fy) {
    return fy.nonEmpty();
  }

  public IsEmptyCheck(MetricsQueryActor bs) {
    super();
  }
}
