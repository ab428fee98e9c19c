/*
 * Turns a pair of a name and a time range into a folder holding that name for each summary value,
 * found under the range's period, whose age exceeds the range end. AgeMapper, ExpiryPredicate and
 * ConstantValueFunction are chained over the summary lookup, and a null pair raises a match error.
 */
package unnamed;

public final class StatsStreamFunction extends AbstractFunction1 implements Function0 {
  private final LongKeyStatsLookup owner;

  public final Folder buildStream(NamedPair pair) {
    if (pair != null) {
      Object traceName = pair.first();
      TimeRange range = (TimeRange) pair.second();
      // With an owner key of 100000, a summary span of 30000 ms and a range end of 60000, the age
      // is 70000, which is above the end, so the name is kept.
      return FlowBuilder.MODULE$.toFolder(this.getOwner().getStats().getKeyMapper().getSummary().get(range.getPeriod()).map(new AgeMapper(this)).filter(new ExpiryPredicate(this, range)).map(new ConstantValueFunction(this, traceName)));
    } else {
      throw new MatchError(pair);
    }

  }

  public LongKeyStatsLookup getOwner() {
    return owner;
  }

  @Override
  public final Object apply(Object pair) {
    return buildStream((NamedPair) pair);
  }

  public StatsStreamFunction(LongKeyStatsLookup owner) {
    super();
    if (owner == null) {
      throw new NullPointerException();
    }
    this.owner = owner;
  }
}
