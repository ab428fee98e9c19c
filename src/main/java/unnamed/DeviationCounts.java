/*
 * Adds up deviation counts in two ways: by summing the five deviation lists of an actor's
 * statistics, or by summing the request totals of a series of error statistics.
 */
package unnamed;

/**
 * The number of deviations (errors, warnings, dead letters, unhandled messages and deadlocks)
 * in actor statistics and in error statistics.
 */
public final class DeviationCounts {
    public static final DeviationCounts MODULE$ = new DeviationCounts();

    private DeviationCounts() {
    }

    /** The deviations kept in the actor statistics. */
    public long ofActor(ActorStats stats) {
        DeviationDetails details = stats.metrics().sizes();
        // Each list adds its length. For example, lists of sizes 2, 0, 1, 0 and 3 give 6.
        return details.getFirst().size() + details.getSecond().size() + details.getThird().size()
            + details.getFourth().size() + details.getFifth().size();
    }

    /** The deviations counted by each of the error statistics, added up. */
    public long ofErrors(KindSeq errorStats) {
        long total = 0L;
        // An empty sequence gives 0. Two stats with totals 3 and 4 give 7.
        for (Object stats : errorStats.asJava()) {
            total += ((ErrorStats) stats).getMetrics().getRequests().total();
        }
        return total;
    }
}
