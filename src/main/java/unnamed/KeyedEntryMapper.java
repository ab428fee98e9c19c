package unnamed;

/**
 * Keys MessageRateTimeSeries entries by getWindow() and places them by getHeader(); any other type
 * throws ClassCastException.
 */
public final class KeyedEntryMapper extends StatsKeyMapper {

    public Scope nameOf(MessageRateTimeSeries entry) { return entry.getWindow(); }

    public TimeRange contextOf(MessageRateTimeSeries entry) { return entry.getHeader(); }

    @Override
    public TimeRange contextOf(Object entry) { return contextOf((MessageRateTimeSeries) entry); }

    @Override
    public Object keyOf(Object entry) { return nameOf((MessageRateTimeSeries) entry); }

    public KeyedEntryMapper(KeyedCacheStore outer) {}
}
