package unnamed;

/**
 * Fallback used by runQuery when no start time is present: a successful TimeRange built from
 * TimeRangeFactory's start, end and allPeriod.
 */
public final class DefaultQueryFactory extends AbstractFunction0 implements Applicable {
    
    public final Either createDefaultQuery() {
        return SeriesRegistry.MODULE$.success().result(
            new TimeRange(TimeRangeFactory.MODULE$.getStart(), TimeRangeFactory.MODULE$.getEnd(),
                TimeRangeFactory.MODULE$.allPeriod()));
    }

    @Override
    public final Object apply() {
        return createDefaultQuery();
    }

    public DefaultQueryFactory(QueryBuilder outerClass) {
    }
}
