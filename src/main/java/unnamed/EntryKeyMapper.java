package unnamed;

/**
 * Keys PageRecord entries by getKey() and places them by getRange(); any other entry type throws
 * ClassCastException.
 */
public final class EntryKeyMapper extends StatsKeyMapper {

    public String keyOf(PageRecord entry) { return entry.getKey(); }

    public TimeRange contextOf(PageRecord entry) { return entry.getRange(); }

    @Override
    public TimeRange contextOf(Object entry) { return contextOf((PageRecord) entry); }

    @Override
    public Object keyOf(Object entry) { return keyOf((PageRecord) entry); }

    public EntryKeyMapper(DocumentPageLoader outer) {}
}
