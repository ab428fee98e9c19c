/*
 * Keeps an ActorStats entry whose range ends after the query range starts. A query starting at 100
 * drops an entry ending at 100 and keeps one ending at 101.
 */
package unnamed;

public final class NotExpiredFilter extends AbstractFunction1 implements SerializableMarker {
    private final TimeRange range;

    public final boolean matches(ActorStats entry) {
        boolean result = this.range.getStart() < entry.actorRef().getEnd();
        return result;
    }

    public NotExpiredFilter(AbstractPageStore outer, TimeRange range) {
        this.range = range;
    }

    @Override
    public final Object apply(Object entry) {
        boolean result = this.matches((ActorStats) entry);
        return Boxing.boxBoolean(result);
    }
}
