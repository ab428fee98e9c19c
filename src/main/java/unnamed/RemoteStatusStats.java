/*
 * Immutable five-field record of a remote status: its TimeRange, inbound and outbound flows,
 * summed metrics and a Uuid. RemoteStatusStatsFactory and the builder functions create it, and
 * selectors read the status and metrics back out. Equality compares all five fields, while
 * hashCode, toString and productIterator go through ProductRuntime.
 */
package unnamed;

import java.util.Objects;

public class RemoteStatusStats implements SerializableMarker, Productlike {
    private final TimeRange status;
    private final Flow inbound;
    private final Flow outbound;
    private final RemoteStatusStatsMetrics metrics;
    /**
     * This is set from RemoteStatusStatsFactory.newCounters, which makes a new Uuid on each call.
     * Because equals includes it, two stats built separately from the same inputs are equal only
     * if those Uuids compare equal.
     */
    private final Uuid counters;

    public TimeRange getStatus() {
        return status;
    }

    public Flow getInbound() {
        return inbound;
    }

    public Flow getOutbound() {
        return outbound;
    }

    public RemoteStatusStatsMetrics getMetrics() {
        return metrics;
    }

    public Uuid getCounters() {
        return counters;
    }

    @Override
    public String productPrefix() {
        return "RemoteStatusStats";
    }

    @Override
    public int productArity() {
        return 5;
    }

    @Override
    public Object productElement(int index) {
        // Indices follow constructor order, 0 to 4; any other index throws
        // IndexOutOfBoundsException with the index as its message.
        switch (index) {
            case 0:
                return getStatus();
            case 1:
                return getInbound();
            case 2:
                return getOutbound();
            case 3:
                return getMetrics();
            case 4:
                return getCounters();
            default:
                throw new IndexOutOfBoundsException(String.valueOf(index));
        }
    }

    @Override
    public ProductIterator productIterator() {
        return ProductRuntime.MODULE$.iteratorOf(this);
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof RemoteStatusStats;
    }

    @Override
    public int hashCode() {
        return ProductRuntime.MODULE$.hashOf(this);
    }

    @Override
    public String toString() {
        return ProductRuntime.MODULE$.stringOf(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Checks run in order and stop at the first mismatch. Calling canEqual on the other
            // object lets a subclass refuse, and Objects.equals treats two null fields as equal.
            if (!(other instanceof RemoteStatusStats)
                || !(((RemoteStatusStats) other).canEqual(this))
                || !(Objects.equals(this.getStatus(), ((RemoteStatusStats) other).getStatus()))
                || !(Objects.equals(this.getInbound(), ((RemoteStatusStats) other).getInbound()))
                || !(Objects.equals(this.getOutbound(), ((RemoteStatusStats) other).getOutbound()))
                || !(Objects.equals(this.getMetrics(), ((RemoteStatusStats) other).getMetrics()))
                || !(Objects.equals(this.getCounters(), ((RemoteStatusStats) other).getCounters()))) {
                return false;
            }
        }
        return true;
    }

    public RemoteStatusStats(TimeRange status, Flow inbound, Flow outbound, RemoteStatusStatsMetrics metrics, Uuid counters) {
        this.status = status;
        this.inbound = inbound;
        this.outbound = outbound;
        this.metrics = metrics;
        this.counters = counters;
        ProductRegistry.register(this);
    }
}
