/*
 * Holds one immutable series and compares by value: equals and hashCode use all four fields, so
 * two series match only when their points collections are equal as well.
 */
package unnamed;

import java.util.Objects;

/**
 * The system metrics of one source (an actor system) within one time range: its points, one per
 * metrics sample, and the details id.
 */
public class SystemMetricsTimeSeries implements java.io.Serializable {
    private final TimeRange timeRange;
    private final String source;
    private final TimeSeries points;
    private final Uuid details;

    public SystemMetricsTimeSeries(TimeRange timeRange, String source, TimeSeries points, Uuid details) {
        this.timeRange = timeRange;
        this.source = source;
        this.points = points;
        this.details = details;
    }

    public TimeRange getTimeRange() {
        return timeRange;
    }

    public String getSource() {
        return source;
    }

    public TimeSeries getPoints() {
        return points;
    }

    public TimeSeries content() {
        return points;
    }

    public Uuid getDetails() {
        return details;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SystemMetricsTimeSeries)) {
            return false;
        }
        SystemMetricsTimeSeries that = (SystemMetricsTimeSeries) other;
        // Objects.equals treats two null fields as equal, and the instanceof test lets a subclass
        // instance pass.
        return Objects.equals(timeRange, that.timeRange) && Objects.equals(source, that.source)
            && Objects.equals(points, that.points) && Objects.equals(details, that.details);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeRange, source, points, details);
    }

    @Override
    public String toString() {
        // Each part is printed with its own toString, in constructor order, separated by commas.
        return "SystemMetricsTimeSeries(" + timeRange + "," + source + "," + points + "," + details + ")";
    }
}
