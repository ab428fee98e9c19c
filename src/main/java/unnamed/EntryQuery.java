/*
 * Queries a stats stream for the range given at construction and maps the result through an
 * identity function, so the values pass unchanged; the collector argument is not used.
 */
package unnamed;

public final class EntryQuery extends AbstractFunction1 implements Function0 {
  private final TimeRange range;

  public final Flow queryEntry(StatsStream store) {
    return store.get(range).map(new IdentityFunction(this));
  }

  @Override
  public final Object apply(Object store) {
    return queryEntry((StatsStream) store);
  }

  public EntryQuery(StatsCollector collector, TimeRange range) {
    super();

    this.range = range;
  }
}
