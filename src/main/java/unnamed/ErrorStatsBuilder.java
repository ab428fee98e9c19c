/*
 * Single supplier of the default metrics and id for a new ErrorStats record.
 */
package unnamed;

/**
 * Defaults of a new ErrorStats record: zero counts, empty detail lists and a new id.
 */
public final class ErrorStatsBuilder {
    public static final ErrorStatsBuilder MODULE$ = new ErrorStatsBuilder();

    private ErrorStatsBuilder() {
    }

    public ErrorStatsMetrics defaultMetrics() {
        // Builds new objects on each call: five zero counts and five empty detail lists, in the
        // same order as the counts.
        return new ErrorStatsMetrics(new Counts(0, 0, 0, 0, 0), new DeviationDetails(KindSeq.of(), KindSeq.of(), KindSeq.of(), KindSeq.of(), KindSeq.of()));
    }

    public Uuid defaultMetadata() {
        // Creates a new Uuid object on every call.
        return new Uuid();
    }
}
