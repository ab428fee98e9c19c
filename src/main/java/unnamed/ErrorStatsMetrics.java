/*
 * Immutable pair of the five counts and their detail lists. copy needs both parts, and the current
 * accessors match the getters.
 */
package unnamed;

/**
 * The five counts (errors, warnings, dead letters, unhandled messages, deadlocks) and the detail
 * lists in the same order.
 */
public class ErrorStatsMetrics implements java.io.Serializable {
    /**
     * The five counts, all zero in ErrorStatsBuilder's defaults.
     */
    private final Counts requests;
    /**
     * The five detail lists, in the same order as the counts.
     */
    private final DeviationDetails latencies;

    public ErrorStatsMetrics(Counts requests, DeviationDetails latencies) {
        this.requests = requests;
        this.latencies = latencies;
    }

    public Counts getRequests() {
        return requests;
    }

    public DeviationDetails getLatencies() {
        return latencies;
    }

    /**
     * Same value as getRequests.
     */
    public Counts currentRequests() {
        return requests;
    }

    public DeviationDetails currentLatencies() {
        return latencies;
    }

    /**
     * Both parts must be passed; neither falls back to this instance's value.
     */
    public ErrorStatsMetrics copy(Counts requests, DeviationDetails latencies) {
        return new ErrorStatsMetrics(requests, latencies);
    }

    @Override
    public String toString() {
        return "ErrorStatsMetrics(" + requests + "," + latencies + ")";
    }
}
