package unnamed;

/**
 * Keys PlayStats by getFilter() and places them by getWindow(); any other type throws
 * ClassCastException.
 */
public final class RecordKeyMapper extends StatsKeyMapper {

    public Scope scopeOf(PlayStats entry) { return entry.getFilter(); }

    public TimeRange contextOf(PlayStats entry) { return entry.getWindow(); }

    @Override
    public TimeRange contextOf(Object entry) { return contextOf((PlayStats) entry); }

    @Override
    public Object keyOf(Object entry) { return scopeOf((PlayStats) entry); }

    public RecordKeyMapper(KeyedPageStore outer) {}
}
