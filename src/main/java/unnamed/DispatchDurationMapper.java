/*
 * Sort-key function for DispatcherSeriesSink.buildRecord: it maps a DispatcherTimeSeriesPoint to
 * its timestamp, boxed as a Long, and any other input throws ClassCastException.
 */
package unnamed;

public final class DispatchDurationMapper
extends AbstractFunction1
implements Function0 {
    public final long getValue(DispatcherTimeSeriesPoint point) {
        return point.getTimestamp();
    }

    @Override
    public final Object apply(Object point) {
        return NumberBoxer.boxToLong(this.getValue((DispatcherTimeSeriesPoint) point));
    }

    public DispatchDurationMapper(DispatcherSeriesSink outer) {
    }
}
