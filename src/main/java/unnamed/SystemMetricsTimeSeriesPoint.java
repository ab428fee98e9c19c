/*
 * Pairs an event timestamp with one sample of the imported SystemMetrics type, which shadows the
 * SystemMetrics that SystemMetricsBuilder builds in this package.
 */
package unnamed;

import com.typesafe.atmos.trace.SystemMetrics;

/**
 * One system metrics sample of a series: the event time and the sample, whose timestamp slot
 * SeriesState fills with the running actor count.
 */
public class SystemMetricsTimeSeriesPoint implements java.io.Serializable, TimeSeriesPoint {
    /**
     * equals and hashCode are not overridden, so two points with the same timestamp and sample are
     * equal only if they are the same object.
     */
    private final long timestamp;
    private final SystemMetrics metrics;

    public SystemMetricsTimeSeriesPoint(long timestamp, SystemMetrics metrics) {
        this.timestamp = timestamp;
        this.metrics = metrics;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public SystemMetrics getMetrics() {
        return metrics;
    }

    @Override
    public String toString() {
        return "SystemMetricsTimeSeriesPoint(" + timestamp + "," + metrics + ")";
    }
}
