/*
 * Immutable record of error statistics. The getters and the current accessors return the same
 * stored fields. copy builds a new record from all five values given, so an edited copy must pass
 * every field, usually taking unchanged ones from the current accessors. New records usually take
 * their metrics and id from ErrorStatsBuilder.
 */
package unnamed;

/**
 * Error statistics for one time range and scope (node and actor system, each optional): the
 * counts and capped detail lists of errors, warnings, dead letters, unhandled messages and
 * deadlocks, and the id of the record.
 */
public class ErrorStats implements java.io.Serializable {
    /**
     * The time range these statistics cover.
     */
    private final TimeRange header;
    private final Flow clientErrors;
    private final Flow serverErrors;
    /**
     * Counts and detail lists; see ErrorStatsMetrics.
     */
    private final ErrorStatsMetrics metrics;
    /**
     * Identifies the record; new records get one from ErrorStatsBuilder.defaultMetadata.
     */
    private final Uuid metadata;

    public ErrorStats(TimeRange header, Flow clientErrors, Flow serverErrors, ErrorStatsMetrics metrics, Uuid metadata) {
        this.header = header;
        this.clientErrors = clientErrors;
        this.serverErrors = serverErrors;
        this.metrics = metrics;
        this.metadata = metadata;
    }

    /** The time range. */
    public TimeRange getHeader() {
        return header;
    }

    /** The node, if the stats are for one node. */
    public Flow getClientErrors() {
        return clientErrors;
    }

    /** The actor system, if the stats are for one actor system. */
    public Flow getServerErrors() {
        return serverErrors;
    }

    public ErrorStatsMetrics getMetrics() {
        return metrics;
    }

    public Uuid getMetadata() {
        return metadata;
    }

    /**
     * Same value as getHeader.
     */
    public TimeRange currentHeader() {
        return header;
    }

    public Flow currentClientErrors() {
        return clientErrors;
    }

    public Flow currentServerErrors() {
        return serverErrors;
    }

    public Uuid currentMetadata() {
        return metadata;
    }

    /**
     * Every field must be passed; none falls back to this record's value.
     */
    public ErrorStats copy(TimeRange header, Flow clientErrors, Flow serverErrors, ErrorStatsMetrics metrics, Uuid metadata) {
        return new ErrorStats(header, clientErrors, serverErrors, metrics, metadata);
    }

    @Override
    public String toString() {
        // Prints all five fields in constructor order.
        return "ErrorStats(" + header + "," + clientErrors + "," + serverErrors + "," + metrics + "," + metadata + ")";
    }
}
