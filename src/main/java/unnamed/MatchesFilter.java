/*
 * Predicate that applies the given matcher to a record's payload, not to the record itself, and
 * unboxes the boolean the matcher returns.
 */
package unnamed;

public final class MatchesFilter extends AbstractFunction1 implements SerializableMarker {
    private final Transform matcher;

    public final boolean test(NodeRecord dx) {
        return BoxesRunTime.unboxToBoolean(this.matcher.apply(dx.payload()));
    }

    @Override
    public final Object apply(Object dx) {
        return BoxesRunTime.boxToBoolean(this.test((NodeRecord)dx));
    }

    public MatchesFilter(TraceFlows flows, Transform matcher) {
        this.matcher = matcher;
    }
}
