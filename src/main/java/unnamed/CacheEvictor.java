/*
 * Function that hands each value it is applied to to the collector's put and returns unit;
 * streamEvictions applies it across a folder.
 */
package unnamed;

public final class CacheEvictor extends AbstractFunction1 implements Function0 {
  private final StatsCollector cache;

  public final void evict(Object spanName) {
    cache.put(spanName);
  }

  @Override
  public final Object apply(Object v1) {
    evict(v1);
    return UnitValue.UNIT;
  }

  public CacheEvictor(StatsCollector collector) {
    super();
    if (collector == null)
      throw new NullPointerException();
    cache = collector;
  }
}
