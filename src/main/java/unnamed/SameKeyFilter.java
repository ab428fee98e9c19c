/*
 * Predicate in createWindow requiring the entry's actorRef period to equal the requested range's
 * period. Two nulls count as equal; a single null does not.
 */
package unnamed;

public final class SameKeyFilter extends AbstractFunction1 implements SerializableMarker {
    private final TimeRange range;

    public SameKeyFilter(AbstractPageStore outer, TimeRange range) {
        this.range = range;
    }

    @Override
    public final Object apply(Object entry) {
        ActorStats typed = (ActorStats) entry;
        return Boxing.boxBoolean(this.matches(typed));
    }

    public final boolean matches(ActorStats entry) {
        Address expected = this.range.getPeriod();
        TimeRange rate = entry.actorRef();
        Address actual = rate.getPeriod();
        return expected == null ? actual == null : expected.equals(actual);
    }
}
