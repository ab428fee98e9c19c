/*
 * A value key for spans a processor has already handled. Two keys are equal only when all four
 * components are equal, and the hash is built from the same four, so keys behave correctly in hash
 * maps and sets.
 */
package unnamed;

import java.util.Objects;

/**
 * Marks a span as handled by one processor: processor name, span type and the span's two series.
 */
public final class ProcessedSpanKey implements Filter, java.io.Serializable {
    private final String processor;
    private final String spanType;
    private final Object startSeries;
    private final Object endSeries;

    public ProcessedSpanKey(String processor, String spanType, Object startSeries, Object endSeries) {
        this.processor = processor;
        this.spanType = spanType;
        this.startSeries = startSeries;
        this.endSeries = endSeries;
    }

    @Override
    public boolean equals(Object other) {
        // Also returns false for null, since instanceof is false for it.
        if (!(other instanceof ProcessedSpanKey)) {
            return false;
        }
        ProcessedSpanKey that = (ProcessedSpanKey) other;
        // Objects.equals lets any component be null. The two series are compared with their own
        // equals.
        return Objects.equals(processor, that.processor) && Objects.equals(spanType, that.spanType)
            && Objects.equals(startSeries, that.startSeries) && Objects.equals(endSeries, that.endSeries);
    }

    @Override
    public int hashCode() {
        // Hashes the same components as equals uses, so equal keys always land in the same hash
        // bucket.
        return Objects.hash(processor, spanType, startSeries, endSeries);
    }

    @Override
    public String toString() {
        return "ProcessedSpanKey(" + processor + "," + spanType + "," + startSeries + "," + endSeries + ")";
    }
}
