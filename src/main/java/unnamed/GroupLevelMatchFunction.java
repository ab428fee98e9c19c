/*
 * Predicate that buildSpanStats uses when the trace filter holds a boolean, splitting queries into
 * those with and those without a span name.
 */
package unnamed;

public final class GroupLevelMatchFunction extends AbstractFunction1 implements Applicable {
    
    private final TraceStatsAnalyzer owner;
    
    private final boolean expectedDirection;

    /**
     * The query passes when whether its scope has a span name equals the flag and the group limit
     * is positive. With the flag true, a scope with a span name and a span group limit of 5
     * passes, while a scope without a span name fails whatever its limit.
     */
    public final boolean matches(final GroupByQuery ev) {
        boolean z;
        if (ev.getFieldSelector().getSpanName().isDefined() == expectedDirection && owner.groupLimit(ev.getFieldSelector()) > 0) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }
    
    @Override
    public final Object apply(final Object gq) {
        return BoxesRunTime.boxToBoolean(matches((GroupByQuery) gq));
    }
    
    public GroupLevelMatchFunction(final TraceStatsAnalyzer m, final boolean flag) {
        if (m == null) {
            throw new NullPointerException();
        }
        owner = m;
        expectedDirection = flag;
    }
    
}
