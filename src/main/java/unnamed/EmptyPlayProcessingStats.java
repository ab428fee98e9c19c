/*
 * Provides a singleton, set in MODULE$ by the static block, whose sixteen accessors match those of
 * PlayProcessingStats but return 0 for every number and UuidFactory's zero value for every bucket.
 * It is not a subtype of PlayProcessingStats, so it cannot be passed to merge or compare equal to
 * an instance of it. Its toString returns the record's name.
 */
package unnamed;

public final class EmptyPlayProcessingStats extends CompanionFunction16
    implements Marker {

    public static EmptyPlayProcessingStats MODULE$;

    @Override
    public final String toString() {
        return "PlayProcessingStats";
    }

    public long totalCount() {
        return 0L;
    }

    public long totalTime() {
        return 0L;
    }

    public long minTime() {
        return 0L;
    }

    public long maxTime() {
        return 0L;
    }

    public Uuid timeBuckets() {
        return UuidFactory.MODULE$.zero();
    }

    public long pendingCount() {
        return 0L;
    }

    public long pendingTime() {
        return 0L;
    }

    public Uuid pendingBuckets() {
        return UuidFactory.MODULE$.zero();
    }

    public long sendCount() {
        return 0L;
    }

    public long sendTime() {
        return 0L;
    }

    public Uuid sendBuckets() {
        return UuidFactory.MODULE$.zero();
    }

    public long waitCount() {
        return 0L;
    }

    public long waitTime() {
        return 0L;
    }

    public Uuid waitBuckets() {
        return UuidFactory.MODULE$.zero();
    }

    public long endCount() {
        return 0L;
    }

    public long endTime() {
        return 0L;
    }

    /**
     * Private, so the call in the static block is the only construction.
     */
    private EmptyPlayProcessingStats() {
        MODULE$ = this;
    }

    static {
        new EmptyPlayProcessingStats();
    }
}
