package unnamed;

/**
 * Function over a group of windows: fetches each window through FetchStage, then hands the
 * combiner one range spanning the group with the configured period.
 */
public final class ScanStage extends AbstractFunction1 implements Serializable {
    public final aCT store;
    private final TimeRange range;
    public final Transform mapper;
    private final Transform2 combiner;

    public final Object evaluate(avg store) {
        // The new range takes its start from one window and its end from another, but always keeps
        // this stage's period.
        TimeRange timeRange = new TimeRange(((TimeRange) store.T()).getStart(), ((TimeRange) store.R()).getEnd(), this.range.getPeriod());
        return this.combiner.apply(timeRange, (avg) store.a(new FetchStage(this), avh.MODULE$.c()));
    }

    @Override
    public final Object apply(Object v1) {
        return this.evaluate((avg) v1);
    }

    public ScanStage(IntTripleCombiner context, aCT store, TimeRange range, Transform mapper, Transform2 combiner) {
        this.store = store;
        this.range = range;
        this.mapper = mapper;
        this.combiner = combiner;
    }
}
