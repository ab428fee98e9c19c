/*
 * Looks an entry key up in the collector's streams: the key mapper turns the key into a stream
 * key, which picks the stream, and into a range, which is queried in that stream.
 */
package unnamed;

public final class CacheEntryLoader extends AbstractFunction1 implements Function0 {
  private final StatsCollector cache;

  public final Flow load(Object entryKey) {
    return ((StatsStream) cache.getStream().apply(cache.getKeyMapper().toKey(entryKey))).lookup(cache.getKeyMapper().rangeOf(entryKey));
  }

  @Override
  public final Object apply(Object entryKey) {
    return load(entryKey);
  }

  public CacheEntryLoader(StatsCollector collector) {
    super();
    if (collector == null)
      throw new NullPointerException();
    cache = collector;
  }
}
