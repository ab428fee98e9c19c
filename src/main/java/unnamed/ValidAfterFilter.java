/*
 * Keeps an ActorStats entry that starts before the query range ends. A query ending at 200 keeps
 * an entry starting at 199 and drops one starting at 200.
 */
package unnamed;

public final class ValidAfterFilter extends AbstractFunction1 implements SerializableMarker {
    private final TimeRange range;

    public ValidAfterFilter(AbstractPageStore outer, TimeRange range) {
        this.range = range;
    }

    public final boolean matches(ActorStats entry) {
        long end = this.range.getEnd();
        boolean result = end > entry.actorRef().getStart();
        return result;
    }

    @Override
    public final Object apply(Object entry) {
        boolean result = this.matches((ActorStats) entry);
        return Boxing.boxBoolean(result);
    }
}
