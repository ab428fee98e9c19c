/*
 * Key mapper for KeyedCacheStore: a MessageRateTimeSeries's window is its key and its header is
 * its range. The Object overrides cast their argument and delegate.
 */
package unnamed;

public final class KeyedEntryMapper extends StatsKeyMapper {

    public Scope nameOf(MessageRateTimeSeries entry) { return entry.getWindow(); }

    public TimeRange rangeOf(MessageRateTimeSeries entry) { return entry.getHeader(); }

    @Override
    public TimeRange rangeOf(Object entry) { return rangeOf((MessageRateTimeSeries) entry); }

    @Override
    public Object toKey(Object entry) { return nameOf((MessageRateTimeSeries) entry); }

    public KeyedEntryMapper(KeyedCacheStore outer) {}
}
