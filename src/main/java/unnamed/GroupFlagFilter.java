package unnamed;

/**
 * A predicate on GroupBy2 that is true when "strategy has a span name" equals the stored flag.
 * With flag false it keeps groups without a span name.
 */
public final class GroupFlagFilter extends AbstractFunction1 implements ScalaSerializable {
    private final boolean flag;

    public final boolean hasFlag(GroupBy2 group) {
        return group.getStrategy().getSpanName().isDefined() == flag;
    }

    @Override
    public final Object apply(Object o) {
        return NumberBoxer.boxBoolean(hasFlag((GroupBy2) o));
    }

    public GroupFlagFilter(SummarySpanStatsActor actor, boolean flag) {
        super();
        this.flag = flag;
    }
}
