/*
 * Function that maps a MessageRateTimeSeriesPoint to its timestamp, boxed because apply returns
 * Object; the constructor ignores its argument.
 */
package unnamed;

public final class PointTimestampReader extends AbstractFunction1 implements Applicable {
    public final long readTimestamp(final MessageRateTimeSeriesPoint point) {
        return point.getTimestamp();
    }

    @Override
    public final Object apply(final Object v1) {
        return Boxing.box(
                this.readTimestamp((MessageRateTimeSeriesPoint) v1));
    }

    public PointTimestampReader(final TraceAggregator outer) {
    }
}
