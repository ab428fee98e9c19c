/*
 * Contract ScalingUtil needs from its caller: a point-count cap and a per-point scaling step.
 */
package unnamed;

public interface Scalable {
    int getScaleLimit();

    TimeSeriesPoint scale(TimeSeriesPoint point, int scaleFactor);
}
