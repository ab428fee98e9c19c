/*
 * An immutable, serializable bundle of a time range, a scope, a series of rate points and a
 * metadata id. Several accessors are aliases: getHeader and currentHeader return the same range,
 * and getWindow, currentWindow and getGrouping all return the same scope. copy takes every field
 * explicitly rather than changing just one.
 */
package unnamed;

import java.util.Objects;

/**
 * The message rates of one scope within one time range: the range (header), the scope (window),
 * the rate points and the metadata id.
 */
public class MessageRateTimeSeries implements java.io.Serializable {
    private final TimeRange header;
    private final Scope window;
    private final TimeSeries points;
    private final Uuid metadata;

    public MessageRateTimeSeries(TimeRange header, Scope window, TimeSeries points, Uuid metadata) {
        this.header = header;
        this.window = window;
        this.points = points;
        this.metadata = metadata;
    }

    public TimeRange getHeader() {
        return header;
    }

    public TimeRange currentHeader() {
        return header;
    }

    public Scope getWindow() {
        return window;
    }

    public Scope currentWindow() {
        return window;
    }

    public Scope getGrouping() {
        return window;
    }

    public TimeSeries getPoints() {
        return points;
    }

    public Uuid currentMetadata() {
        return metadata;
    }

    public MessageRateTimeSeries copy(TimeRange header, Scope window, TimeSeries points, Uuid metadata) {
        return new MessageRateTimeSeries(header, window, points, metadata);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MessageRateTimeSeries)) {
            return false;
        }
        MessageRateTimeSeries that = (MessageRateTimeSeries) other;
        // Objects.equals lets any field be null; two series are equal only when all four fields
        // are equal.
        return Objects.equals(header, that.header) && Objects.equals(window, that.window)
            && Objects.equals(points, that.points) && Objects.equals(metadata, that.metadata);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal series hash alike.
        return Objects.hash(header, window, points, metadata);
    }

    @Override
    public String toString() {
        return "MessageRateTimeSeries(" + header + "," + window + "," + points + "," + metadata + ")";
    }
}
