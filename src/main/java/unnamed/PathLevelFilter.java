/*
 * A predicate over stats keys that sorts keys by whether their strategy has a span name.
 */
package unnamed;

/**
 * With the flag true, keeps the stats keys without an actor path (the aggregated ones); with it
 * false, those with one.
 */
public final class PathLevelFilter extends AbstractFunction1 implements Applicable {
    private final boolean flag;

    public PathLevelFilter(SummarySpanStatsActor owner, boolean flag) {
        this.flag = flag;
    }

    @Override
    public Object apply(Object key) {
        // The key must be a GroupBy2. With flag true, a key whose span name is "" gives true; with
        // flag false, the same key gives false.
        return Boolean.valueOf(((GroupBy2) key).getStrategy().getSpanName().isEmpty() == flag);
    }
}
