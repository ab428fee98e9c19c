/*
 * Predicate RateMetric uses to filter its folder before subscribing; apply returns the boxed
 * result of isPresent, which is true only for a non-null TimedSample.
 */
package unnamed;

public final class NonNullFilter2 extends AbstractAnyFunction1 implements SerialMarker {
  public final boolean isPresent(TimedSample m) {
    return m != null;
  }

  @Override
  public final Object apply(Object v1) {
    return NumberBoxer.boxBoolean(isPresent((TimedSample) v1));
  }

  public NonNullFilter2(RateMetric outer) {}
}
