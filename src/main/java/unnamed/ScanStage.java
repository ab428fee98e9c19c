/*
 * Combines one group of consecutive windows: evaluate spans the group with a single range and
 * passes it to the combiner, together with each window resolved through FetchStage.
 */
package unnamed;

public final class ScanStage extends AbstractFunction1 implements Serializable {
    /**
     * Public because FetchStage and FetchThunk read it; buildPlan passes its reducer in as mapper.
     */
    public final KindMap store;
    private final TimeRange range;
    public final Transform mapper;
    private final Transform2 combiner;

    public final Object evaluate(KindSeq store) {
        // head and last need a non-empty group. The new range keeps the planned period.
        TimeRange timeRange = new TimeRange(((TimeRange) store.head()).getStart(), ((TimeRange) store.last()).getEnd(), this.range.getPeriod());
        return this.combiner.apply(timeRange, store.map(new FetchStage(this)));
    }

    @Override
    public final Object apply(Object v1) {
        return this.evaluate((KindSeq) v1);
    }

    public ScanStage(IntTripleCombiner context, KindMap store, TimeRange range, Transform mapper, Transform2 combiner) {
        this.store = store;
        this.range = range;
        this.mapper = mapper;
        this.combiner = combiner;
    }
}
