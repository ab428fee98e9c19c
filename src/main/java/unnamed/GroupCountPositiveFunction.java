/*
 * Predicate that keeps a group-by query only when the owner's group limit for its scope is above
 * zero. buildSpanStats uses it when there is no trace filter, so a configured limit of 0 drops
 * every query of that kind.
 */
package unnamed;

public final class GroupCountPositiveFunction extends AbstractFunction1 implements Applicable {
    
    private final TraceStatsAnalyzer owner;

    public final boolean countMatches(final GroupByQuery ev) {
        boolean z;
        if (owner.groupLimit(ev.getFieldSelector()) > 0) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }
    
    @Override
    public final Object apply(final Object gq) {
        return BoxesRunTime.boxToBoolean(countMatches((GroupByQuery) gq));
    }
    
    public GroupCountPositiveFunction(final TraceStatsAnalyzer m) {
        if (m == null)
            throw new NullPointerException();
        owner = m;
    }
    
}
