package unnamed;

/**
 * Predicate over group-by keys that passes a key when whether its scope has a span name matches
 * expected; with expected true only keys with a span name pass.
 */
public final class GroupMatcher extends AbstractFunction1 implements Function0 {
  private final boolean expected;

  public final boolean matchesDirection(GroupByKey3 x) {
    // isDefined is compared to expected, so false keeps exactly the keys whose span name is
    // absent.
    return x.getGrouping().getSpanName().isDefined() == expected;
  }
  public GroupMatcher(MessageRateCollector owner, boolean expected) {
    this.expected = expected;
  }
  @Override
public final Object apply(Object v1) {
    return BoxesRunTime.boxToBoolean(matchesDirection(((GroupByKey3) (v1))));
  }
}
