/*
 * Per-name step of RemoteStatusStatsMetrics.merge: it looks a name up in both metrics, treats a
 * missing entry as 0, and pairs the name with the long sum.
 */
package unnamed;

public final class StatsCountSumByName extends AbstractFunction1 implements SerializableMarker {
    private final RemoteStatusStatsMetrics left;
    private final RemoteStatusStatsMetrics right;

    public final NamedPair sumCountsByName(String name) {
        long total = BoxesRunTime.unboxToLong(this.left.getStats().getOrElse(name, new ZeroCountDefault(this))) + BoxesRunTime.unboxToLong(this.right.getStats().getOrElse(name, new ZeroCountFallback(this)));
        return new NamedPair(name, BoxesRunTime.boxToLong(total));
    }

    @Override
    public final Object apply(Object v1) {
        return this.sumCountsByName((String) v1);
    }

    public StatsCountSumByName(RemoteStatusStatsMetrics left, RemoteStatusStatsMetrics right) {
        super();
        // Only left is checked here; a null right fails later, when sumCountsByName reads its
        // stats.
        if (left == null) {
            throw new NullPointerException();
        }
        this.left = left;
        this.right = right;
    }
}
