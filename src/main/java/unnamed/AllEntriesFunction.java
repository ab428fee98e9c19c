/*
 * Function that returns the entries of the stats stream it is applied to; the collector passed to
 * the constructor is not used.
 */
package unnamed;

public final class AllEntriesFunction extends AbstractFunction1 implements Function0 {
  public final Folder entries(StatsStream store) {
    return store.entries();
  }

  @Override
  public final Object apply(Object store) {
    return entries((StatsStream) store);
  }

  public AllEntriesFunction(StatsCollector collector) {
  }
}
