/*
 * Immutable histogram record for one span type, range and scope; getMin and getMax return the
 * bounds and the counts. add and mergeWith each load the bounds and counts into a new
 * BucketedCounter, change it, and return a new record built from the counter's snapshot. equals
 * and hashCode cover all six fields, so two records differ as soon as any count does.
 */
package unnamed;

import java.util.Objects;

/**
 * The span duration histogram of one span type within one time range and scope: the bucket bounds
 * (nanoseconds) and the span count of each bucket, one more count than bounds (the last bucket
 * holds the durations at or above every bound).
 */
public class HistogramSpanStats implements ActorInfo2, java.io.Serializable {
    private final TimeRange timeRange;
    private final Scope scope;
    private final String name;
    private final TimeSeries bounds;
    private final TimeSeries counts;
    private final Uuid id;

    public HistogramSpanStats(TimeRange timeRange, Scope scope, String name, TimeSeries bounds, TimeSeries counts,
                              Uuid id) {
        this.timeRange = timeRange;
        this.scope = scope;
        this.name = name;
        this.bounds = bounds;
        this.counts = counts;
        this.id = id;
    }

    /**
     * The ActorInfo2 accessors return the range, scope and name under those interface names.
     */
    @Override
    public TimeRange actorRef() {
        return timeRange;
    }

    @Override
    public Scope actorName() {
        return scope;
    }

    @Override
    public String label() {
        return name;
    }

    /** The bucket bounds. */
    public TimeSeries getMin() {
        return bounds;
    }

    /** The bucket counts. */
    public TimeSeries getMax() {
        return counts;
    }

    public Uuid getId() {
        return id;
    }

    /** These counts with the given duration added to its bucket, count times. */
    public HistogramSpanStats add(long duration, long count) {
        BucketedCounter counter = new BucketedCounter(bounds, counts);
        counter.add(duration, count);
        // Range, scope, name, bounds and id carry over unchanged; only the counts come from the
        // counter's snapshot.
        return new HistogramSpanStats(timeRange, scope, name, bounds, counter.snapshot(), id);
    }

    /** These counts moved onto the other bounds (each count goes to the bucket of its lower bound). */
    public HistogramSpanStats mergeWith(TimeSeries otherBounds) {
        BucketedCounter counter = new BucketedCounter(bounds, counts).withBounds(otherBounds);
        // Unlike add, this reads the result's bounds back from the counter after withBounds, so
        // they follow the other bounds rather than these.
        return new HistogramSpanStats(timeRange, scope, name, counter.getBounds(), counter.snapshot(), id);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HistogramSpanStats)) {
            return false;
        }
        HistogramSpanStats that = (HistogramSpanStats) other;
        return Objects.equals(timeRange, that.timeRange) && Objects.equals(scope, that.scope)
            && Objects.equals(name, that.name) && Objects.equals(bounds, that.bounds)
            && Objects.equals(counts, that.counts) && Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timeRange, scope, name, bounds, counts, id);
    }

    @Override
    public String toString() {
        return "HistogramSpanStats(" + timeRange + "," + scope + "," + name + "," + bounds + "," + counts + "," + id + ")";
    }
}
