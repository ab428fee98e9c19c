/*
 * Key mapper for DocumentPageLoader that reads a PageRecord's string key and range. The Object
 * overrides cast to PageRecord and delegate to the typed methods.
 */
package unnamed;

public final class EntryKeyMapper extends StatsKeyMapper {

    public String toKey(PageRecord entry) { return entry.getKey(); }

    public TimeRange rangeOf(PageRecord entry) { return entry.getRange(); }

    @Override
    public TimeRange rangeOf(Object entry) { return rangeOf((PageRecord) entry); }

    @Override
    public Object toKey(Object entry) { return toKey((PageRecord) entry); }

    public EntryKeyMapper(DocumentPageLoader outer) {}
}
