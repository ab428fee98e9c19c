/*
 * Function object that returns a SpanTimeSeries's points; apply throws ClassCastException for any
 * other argument.
 */
package unnamed;

public final class SpanTimeSeriesAccessor
    extends FunctionBase implements Marker {

    public final TimeSeries timeSeriesOf(SpanTimeSeries f) {
        return f.getPoints();
    }

    @Override
    public final Object apply(Object v1) {
        return timeSeriesOf((SpanTimeSeries) v1);
    }
}
