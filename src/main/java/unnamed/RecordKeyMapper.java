/*
 * Key mapper for KeyedPageStore: a PlayStats entry's filter scope is its key and its window is its
 * range.
 */
package unnamed;

public final class RecordKeyMapper extends StatsKeyMapper {

    public Scope scopeOf(PlayStats entry) { return entry.getFilter(); }

    public TimeRange rangeOf(PlayStats entry) { return entry.getWindow(); }

    @Override
    public TimeRange rangeOf(Object entry) { return rangeOf((PlayStats) entry); }

    @Override
    public Object toKey(Object entry) { return scopeOf((PlayStats) entry); }

    public RecordKeyMapper(KeyedPageStore outer) {}
}
