/*
 * Predicate over `TimedValue` that reads each value's key connect timing in milliseconds and asks
 * the `ExpiringIndex` whether it lies between the fixed start and end. Whether the endpoints count
 * as inside is decided by `isWithinBounds`.
 */
package unnamed;

/**
 * Keeps values that the index reports as lying between the start and end time.
 */

public final class TimeRangeFilter extends AbstractFunction1 implements Function0 {
  private final ExpiringIndex store;
  private final long startTime;
  private final long endTime;

  public final boolean matches(TimedValue value) {
    return store.isWithinBounds(value.key().getConnectTiming().toMillis(), startTime, endTime);
  }

  @Override
  public final Object apply(Object o) {
    return NumberBoxer.boxBoolean(matches((TimedValue) o));
  }

  public TimeRangeFilter(ExpiringIndex index, long startTime, long endTime) {
    super();
    // A null index is rejected at construction, so `matches` never reaches a null `store`.
    if (index == null) {
      throw new NullPointerException();
    }
    store = index;
    this.startTime = startTime;
    this.endTime = endTime;
  }
}
