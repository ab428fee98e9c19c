/*
 * Series whose time-stamped points can be read, or replaced by making a copy through withPoints.
 */
package unnamed;

/**
 * A series of time-stamped points that can be copied with other points.
 */
public interface MetricsSeries {
    TimeSeries getPoints();

    MetricsSeries withPoints(TimeSeries points);
}
