package unnamed;

/**
 * Lets only non-null entries pass through to RateMetricConsumer.
 */
public final class NonNullFilter2 extends AbstractAnyFunction1 implements SerialMarker {
  public final boolean isPresent(NamedPair m) {
    return m != null;
  }

  @Override
  public final Object apply(Object v1) {
    return NumberBoxer.boxBoolean(isPresent((NamedPair) v1));
  }

  public NonNullFilter2(RateMetric outer) {}
}
