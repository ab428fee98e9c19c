/*
 * Singleton holding the default of every ActorStatsCounts field, each 0L.
 * ActorStatsMetricsEmpty.counts reads all eleven to build an all-zero counts object. The private
 * constructor leaves the static initializer as the only place that creates it and sets MODULE$.
 */
package unnamed;

public final class ActorStatsCountsEmpty extends CompanionFunction11 implements SerializableMarker {

    public static ActorStatsCountsEmpty MODULE$;

    static {
        new ActorStatsCountsEmpty();
    }

    @Override
    public final String toString() {
        return "ActorStatsCounts";
    }

    public long tellCount() {
        return 0L;
    }

    public long askCount() {
        return 0L;
    }

    public long forwardCount() {
        return 0L;
    }

    public long stashedCount() {
        return 0L;
    }

    public long processedCount() {
        return 0L;
    }

    public long failedCount() {
        return 0L;
    }

    public long restartCount() {
        return 0L;
    }

    public long stoppedCount() {
        return 0L;
    }

    public long createdCount() {
        return 0L;
    }

    public long terminatedCount() {
        return 0L;
    }

    public long timeoutCount() {
        return 0L;
    }

    private ActorStatsCountsEmpty() {MODULE$ = this;}

}
