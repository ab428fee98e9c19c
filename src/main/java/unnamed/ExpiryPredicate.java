/*
 * Predicate that holds when a pair's second value, read as a long, is greater than the range end;
 * with an end of 100, a value of 150 gives true and 100 gives false. A null pair raises a match
 * error.
 */
package unnamed;

public final class ExpiryPredicate extends AbstractFunction1 implements Function0 {
  private final TimeRange range;

  public final boolean isExpired(NamedPair pair) {
    if (pair == null) {
      throw new MatchError(pair);
    }
    boolean bool;
    if (range.getEnd() < pair.secondLong()) {
      bool = true;
    } else {
      bool = false;
    }
    return bool;
  }

  @Override
  public final Object apply(Object pair) {
    return NumberBoxer.boxBoolean(isExpired((NamedPair) pair));
  }

  public ExpiryPredicate(StatsStreamFunction function, TimeRange range) {
    super();

    this.range = range;
  }
}
