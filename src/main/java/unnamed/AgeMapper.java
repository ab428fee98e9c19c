/*
 * Pairs a time span with its age, the owning lookup's key minus the span in milliseconds, as a
 * mapping step in StatsStreamFunction.
 */
package unnamed;

public final class AgeMapper extends AbstractFunction1 implements Function0 {
  private final StatsStreamFunction outer;

  public final NamedPair toTimedEntry(TimeSpan timedEntry) {
    // With an owner key of 120000 and a span of 20000 ms, the age is 100000.
    long age = this.outer.getOwner().key - timedEntry.toMillis();

    return new NamedPair(timedEntry, NumberBoxer.boxLong(age));
  }

  @Override
  public final Object apply(Object sourceEntry) {
    return toTimedEntry((TimeSpan) sourceEntry);
  }

  public AgeMapper(StatsStreamFunction function) {
    super();
    if (function == null)
      throw new NullPointerException();
    outer = function;
  }
}
