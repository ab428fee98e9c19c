/*
 * Single-method contract giving a point's timestamp as a long.
 */
package unnamed;

/**
 * One point of a time series.
 */
public interface TimeSeriesPoint {
    long getTimestamp();
}
