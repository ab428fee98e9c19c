/*
 * Immutable pair of long readings, a start and an end, compared, hashed and printed by both
 * values.
 */
package unnamed;

/**
 * The time and the end reading of one event of a Play request: where a phase of the request
 * (connect, first byte, whole request, error) starts.
 */
public class TimeMark implements java.io.Serializable {
    private final long start;
    private final long end;

    public TimeMark(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    /** The wall-clock time of the mark, in milliseconds. */
    public long toMillis() {
        // Only start is returned; end plays no part in the wall-clock time.
        return start;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeMark && ((TimeMark) other).start == start && ((TimeMark) other).end == end;
    }

    @Override
    public int hashCode() {
        // Combines both fields so that marks equal under equals hash alike.
        return Long.hashCode(start) * 31 + Long.hashCode(end);
    }

    @Override
    public String toString() {
        return "TimeMark(" + start + "," + end + ")";
    }
}
