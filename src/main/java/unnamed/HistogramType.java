/*
 * Immutable tally of measured processing times. merge adds two tallies field by field, and mean
 * and count are bounded by the number of processed messages.
 */
package unnamed;

/**
 * The processing times of an actor's messages: how many were measured, their sum, the shortest and
 * longest (nanoseconds), and how many took under 1 ms, under 10 ms, under 100 ms and longer.
 */
public class HistogramType implements SerializableMarker {
    private final long count;
    private final long total;
    private final long min;
    private final long max;
    private final long under1ms;
    private final long under10ms;
    private final long under100ms;
    private final long longer;

    public HistogramType(long count, long total, long min, long max, long under1ms, long under10ms, long under100ms, long longer) {
        this.count = count;
        this.total = total;
        this.min = min;
        this.max = max;
        this.under1ms = under1ms;
        this.under10ms = under10ms;
        this.under100ms = under100ms;
        this.longer = longer;
    }

    /** Counts and sums add up; the shortest and longest are kept. */
    public HistogramType merge(HistogramType o) {
        // A side with count 0 holds no real minimum, so its min is ignored. Merging count 0 / min
        // 0 with count 3 / min 500 keeps 500, not 0.
        long merged = count == 0L ? o.min : (o.count == 0L ? min : Math.min(min, o.min));
        return new HistogramType(count + o.count, total + o.total, merged, Math.max(max, o.max), under1ms + o.under1ms,
            under10ms + o.under10ms, under100ms + o.under100ms, longer + o.longer);
    }

    /** The mean processing time over the measured messages; 0 when none was processed or measured. */
    public double mean(long processed) {
        // Example: total 3000 over count 4 gives 750.0, and processed 0 gives 0.0 whatever is
        // stored.
        return processed == 0L || count == 0L ? 0.0 : (double) total / count;
    }

    /** How many of the processed messages were measured. */
    public long count(long processed) {
        // Caps the measured count at processed: 10 measured with 7 processed gives 7.
        return Math.min(count, processed);
    }

    @Override
    public String toString() {
        return "HistogramType(" + count + "," + total + "," + min + "," + max + "," + under1ms + "," + under10ms + "," + under100ms + "," + longer + ")";
    }
}
