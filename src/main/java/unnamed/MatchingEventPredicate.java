/*
 * Record predicate: applies the wrapped matcher to the record's event and unboxes the result to a
 * boolean. TraceFlows.filterFlow filters its source with it.
 */
package unnamed;

public final class MatchingEventPredicate extends AbstractFunction1 implements Function0 {
    private final Transform matcher;

    public final boolean matches(NodeRecord record) {
        return Boxing.unboxBoolean(this.matcher.apply(record.event()));
    }

    @Override
    public final Object apply(Object o) {
        return Boxing.box(this.matches((NodeRecord)o));
    }

    public MatchingEventPredicate(TraceFlows outer, Transform matcher) {
        this.matcher = matcher;
    }
}
