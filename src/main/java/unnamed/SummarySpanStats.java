/*
 * Carries one immutable span summary and compares by value: equals and hashCode both use all nine
 * fields. ActorInfo2 reads it through actorRef, actorName and label, which return the time range,
 * scope and name.
 */
package unnamed;

import java.util.Objects;

/**
 * The summary of the spans of one span type within one time range and scope: how many there were
 * (weighted by their sample counts) and their total, least, greatest and mean duration in
 * nanoseconds. The details id names the summary.
 */
public class SummarySpanStats implements ActorInfo2, java.io.Serializable {
    private final TimeRange timeRange;
    private final Scope scope;
    private final String name;
    private final long count;
    private final long totalDuration;
    private final long minDuration;
    private final long maxDuration;
    private final double meanDuration;
    /**
     * Set only by the constructor; the SummarySpanStatsFactory default makes a new Uuid for each
     * summary.
     */
    private final Uuid details;

    public SummarySpanStats(TimeRange timeRange, Scope scope, String name, long count, long totalDuration,
                            long minDuration, long maxDuration, double meanDuration, Uuid details) {
        this.timeRange = timeRange;
        this.scope = scope;
        this.name = name;
        this.count = count;
        this.totalDuration = totalDuration;
        this.minDuration = minDuration;
        this.maxDuration = maxDuration;
        this.meanDuration = meanDuration;
        this.details = details;
    }

    public TimeRange getTimeRange() {
        return timeRange;
    }

    public Scope getScope() {
        return scope;
    }

    public String getName() {
        return name;
    }

    /** The span type name. */
    public String kind() {
        return name;
    }

    public long getCount() {
        return count;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    /** -1 while no span was counted. */
    public long getMinDuration() {
        return minDuration;
    }

    /** -1 while no span was counted. */
    public long getMaxDuration() {
        return maxDuration;
    }

    /** -1 while no span was counted. */
    public double getMeanDuration() {
        return meanDuration;
    }

    public Uuid getDetails() {
        return details;
    }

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

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SummarySpanStats)) {
            return false;
        }
        SummarySpanStats that = (SummarySpanStats) other;
        // The instanceof test lets a subclass instance equal a SummarySpanStats. meanDuration and
        // the long fields are compared with ==, the object fields with Objects.equals, which
        // treats two nulls as equal.
        return Objects.equals(timeRange, that.timeRange) && Objects.equals(scope, that.scope)
            && Objects.equals(name, that.name) && count == that.count && totalDuration == that.totalDuration
            && minDuration == that.minDuration && maxDuration == that.maxDuration
            && meanDuration == that.meanDuration && Objects.equals(details, that.details);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields in constructor order.
        return Objects.hash(timeRange, scope, name, count, totalDuration, minDuration, maxDuration, meanDuration, details);
    }

    @Override
    public String toString() {
        // The fields print comma-separated in constructor order; a count of 3 with a total of 90
        // shows as ",3,90," between the name and the least duration.
        return "SummarySpanStats(" + timeRange + "," + scope + "," + name + "," + count + "," + totalDuration + ","
            + minDuration + "," + maxDuration + "," + meanDuration + "," + details + ")";
    }
}
