/*
 * Key mapper for AbstractPageStore: an ActorStats entry's actorName is its key and its actorRef is
 * its range.
 */
package unnamed;

public final class PageEntryKeyMapper extends StatsKeyMapper {

    public Scope scopeOf(ActorStats entry) { return entry.actorName(); }

    public TimeRange rangeOf(ActorStats entry) { return entry.actorRef(); }

    @Override
    public TimeRange rangeOf(Object entry) { return rangeOf((ActorStats) entry); }

    @Override
    public Object toKey(Object entry) { return scopeOf((ActorStats) entry); }

    public PageEntryKeyMapper(AbstractPageStore outer) {}
}
