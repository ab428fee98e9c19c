/*
 * Maps a MessageRateTimeSeries to its header's start as a boxed Long, usable as a sort key; the
 * outer store is ignored.
 */
package unnamed;

/**
 * The start of a series' time range, to order by.
 */
public final class TimestampFn extends AbstractFunction1 implements SerializableMarker {
    public TimestampFn(KeyedCacheStore outer) {
    }

    @Override
    public Object apply(Object entry) {
        MessageRateTimeSeries series = (MessageRateTimeSeries) entry;
        return Long.valueOf(series.getHeader().getStart());
    }
}
