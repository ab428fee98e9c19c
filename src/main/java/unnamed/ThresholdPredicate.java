/*
 * Filters MessageRateTimeSeries entries by comparing each header's start with a fixed limit,
 * answering with a boxed Boolean.
 */
package unnamed;

/**
 * Keeps the series whose time range starts no later than the limit (the bound is inclusive).
 */
public final class ThresholdPredicate extends AbstractFunction1 implements SerializableMarker {
    private final long olderThan;

    /**
     * The outer store is not kept; only the limit is.
     */
    public ThresholdPredicate(KeyedCacheStore outer, long olderThan) {
        this.olderThan = olderThan;
    }

    @Override
    public Object apply(Object entry) {
        return Boolean.valueOf(((MessageRateTimeSeries) entry).getHeader().getStart() <= olderThan);
    }
}
