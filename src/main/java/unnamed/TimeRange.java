/*
 * Immutable window of inclusive millisecond bounds plus the period that produced it, compared,
 * hashed and printed by all three fields. TimeRangeFactory builds these; start() and end() give
 * the same values as getStart and getEnd, and getScope reports the end.
 */
package unnamed;

/**
 * A window of time statistics are kept for: start and end are inclusive milliseconds, the period
 * (minutes, hours, days, months, all or exact) says how the window was cut.
 */
public class TimeRange implements SerializableMarker {
    private final long start;
    private final long end;
    private final Address period;

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public Address getPeriod() {
        return period;
    }

    /** The latest time the window holds data for; callers judge the data's age by it. */
    public long getScope() {
        return end;
    }

    public long start() {
        return start;
    }

    public long end() {
        return end;
    }

    /** The name of the window's period, e.g. "minutes". */
    public String describe() {
        // A null period gives the text "null" through String.valueOf rather than throwing.
        return String.valueOf(period);
    }

    public boolean contains(long time) {
        // Both bounds are inclusive, e.g. [0, 59999] holds 0 and 59999 but not 60000.
        return time >= start && time <= end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeRange)) {
            return false;
        }
        TimeRange that = (TimeRange) other;
        // Period may be null; two null periods count as equal, matching hashCode, which uses 0 for
        // a null period.
        return start == that.start && end == that.end
            && (period == null ? that.period == null : period.equals(that.period));
    }

    @Override
    public int hashCode() {
        int h = Long.hashCode(start);
        h = 31 * h + Long.hashCode(end);
        return 31 * h + (period == null ? 0 : period.hashCode());
    }

    @Override
    public String toString() {
        return "TimeRange(" + start + "," + end + "," + period + ")";
    }

    public TimeRange(long start, long end, Address period) {
        this.start = start;
        this.end = end;
        this.period = period;
    }
}
