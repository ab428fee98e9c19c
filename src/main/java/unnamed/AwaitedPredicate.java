/*
 * Predicate over a latch that decides by applying the collector's transform to the key fixed at
 * construction; CacheSupport.putEntry uses it to gate a countdown.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class AwaitedPredicate extends AbstractFunction1 implements Function0 {
  private final StatsCollector cache;
  private final Object key;

  public final boolean isReady(CountDownLatch latch) {
    // The latch argument itself is never consulted, so every latch gets the same answer for a
    // given key.
    return NumberBoxer.unboxToBoolean(cache.getTransform().apply(key));
  }

  @Override
  public final Object apply(Object v) {
    return NumberBoxer.boxBoolean(isReady((CountDownLatch) v));
  }

  public AwaitedPredicate(StatsCollector collector, Object key) {
    super();
    if (collector == null)
      throw new NullPointerException();
    cache = collector;
    this.key = key;
  }
}
