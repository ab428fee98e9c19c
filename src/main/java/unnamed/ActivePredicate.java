/*
 * Answers Boolean true for a MessageRateTimeSeries whose point list is non-empty and false
 * otherwise; any other entry type fails the cast.
 */
package unnamed;

/**
 * Keeps the series that have points.
 */
public final class ActivePredicate extends AbstractFunction1 implements SerializableMarker {
    public ActivePredicate(KeyedCacheStore outer) {
    }

    @Override
    public Object apply(Object entry) {
        MessageRateTimeSeries series = (MessageRateTimeSeries) entry;
        return Boolean.valueOf(!series.getPoints().isEmpty());
    }
}
