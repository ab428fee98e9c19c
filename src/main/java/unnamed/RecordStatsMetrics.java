package unnamed;

import java.util.Objects;

/**
 * Immutable product that holds one StatsSummary of per-method Groups. Merge combines two of them
 * into a new instance, while hashCode, toString and productIterator go through ProductRuntime over
 * the single element.
 */
public class RecordStatsMetrics implements SerializableMarker, Productlike {
    private final StatsSummary stats;

    public StatsSummary getStats() {
        return stats;
    }

    public RecordStatsMetrics merge(RecordStatsMetrics other) {
        // This side's own entries come first, followed by the other side's entries, each re-keyed
        // and merged with this side's Group by RecordStatsKeyedMerge. For example, this {a: g1}
        // and other {a: g2, b: g3} give (a, g1), (keyOf a, g2 merged with g1) and (keyOf b, g3
        // merged with a default Group). How a repeated key resolves is left to KindMap.fromPairs.
        StatsSummary mergedStats = KindMap.fromPairs(this.getStats().toSeq().appendAll(other.getStats().toSeq().map(new RecordStatsKeyedMerge(this))));
        return new RecordStatsMetrics(mergedStats);
    }

    @Override
    public String productPrefix() {
        return "RecordStatsMetrics";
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
        return other instanceof RecordStatsMetrics;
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
            if (!(other instanceof RecordStatsMetrics)
                || !(((RecordStatsMetrics) other).canEqual(this))
                || !(Objects.equals(this.getStats(), ((RecordStatsMetrics) other).getStats()))) {
                return false;
            }
        }
        return true;
    }

    public RecordStatsMetrics(StatsSummary stats) {
        this.stats = stats;
        ProductRegistry.register(this);
    }
}
