/*
 * Supplies defaults for the fourth to ninth SummarySpanStats constructor arguments: a zero count
 * and total, and -1 for the least, greatest and mean duration.
 */
package unnamed;

/**
 * The starting values of a new SummarySpanStats: nothing counted yet.
 */
public final class SummarySpanStatsFactory {
    public static final SummarySpanStatsFactory MODULE$ = new SummarySpanStatsFactory();

    private SummarySpanStatsFactory() {
    }

    public long defaultArg4() {
        return 0L;
    }

    public long defaultArg5() {
        return 0L;
    }

    public long defaultArg6() {
        return -1L;
    }

    public long defaultArg7() {
        return -1L;
    }

    public double defaultArg8() {
        return -1.0;
    }

    /**
     * Each call makes a new Uuid, so no two summaries built from defaults share one Uuid object.
     */
    public Uuid defaultArg9() {
        return new Uuid();
    }
}
