/*
 * Maps a key to the start of the range the collector's key mapper assigns it, boxed as a long;
 * lookupEntries sorts its results by this value.
 */
package unnamed;

public final class CachedCountFunction extends AbstractFunction1 implements Function0 {
  private final StatsCollector cache;

  public final long countOf(Object traceName) {
    return cache.getKeyMapper().rangeOf(traceName).getStart();
  }

  @Override
  public final Object apply(Object v1) {
    return NumberBoxer.boxLong(countOf(v1));
  }

  public CachedCountFunction(StatsCollector collector) {
    super();
    if (collector == null)
      throw new NullPointerException();
    cache = collector;
  }
}
