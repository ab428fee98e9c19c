/*
 * Immutable product that wraps a StatsSummary of long counts keyed by name. Merge builds a new
 * instance whose counts are the per-name sums of both sides, and createRemoteStatus folds entries
 * through it.
 */
package unnamed;

import java.util.Objects;

public class RemoteStatusStatsMetrics implements SerializableMarker, Productlike {
    private final StatsSummary stats;

    public StatsSummary getStats() {
        return stats;
    }

    public RemoteStatusStatsMetrics merge(RemoteStatusStatsMetrics other) {
        // The key sets of both sides are united, so each name appears once, and every name maps to
        // its two counts added, with 0 for a side that lacks it. For example, {a: 2, b: 1} and {b:
        // 4, c: 3} give {a: 2, b: 5, c: 3}. Both stats must be KindMaps or the casts throw, and
        // the sum is plain long addition, which wraps past Long.MAX_VALUE.
        KindSeq mergedDispatchers = ((KindMap) this.getStats()).keySet().plusAll(((KindMap) other.getStats()).keySet()).toSeq().map(new StatsCountSumByName(this, other));
        StatsSummary mergedStats = KindMap.fromPairs(mergedDispatchers);
        return new RemoteStatusStatsMetrics(mergedStats);
    }

    @Override
    public String productPrefix() {
        return "RemoteStatusStatsMetrics";
    }

    @Override
    public int productArity() {
        return 1;
    }

    @Override
    public Object productElement(int index) {
        switch (index) {
            case 0:
                return getStats();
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
        return other instanceof RemoteStatusStatsMetrics;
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
            if (!(other instanceof RemoteStatusStatsMetrics)
                || !(((RemoteStatusStatsMetrics) other).canEqual(this))
                || !(Objects.equals(this.getStats(), ((RemoteStatusStatsMetrics) other).getStats()))) {
                return false;
            }
        }
        return true;
    }

    public RemoteStatusStatsMetrics(StatsSummary stats) {
        this.stats = stats;
        ProductRegistry.register(this);
    }
}
