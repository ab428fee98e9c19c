/*
 * Predicate used by FilterSupport.filterByTime: it accepts a point whose timestamp is at or below
 * the threshold, so a point exactly at the threshold matches.
 */
package unnamed;

public final class ThresholdFilter extends AbstractFunction1 implements SerializableMarker {
    private final long threshold;

    public final boolean test(TimeSeriesPoint p){
        return p.getTimestamp() <= threshold;
    }

    @Override
    public final Object apply(Object v1){
        return NumberBoxer.boxBoolean(test((TimeSeriesPoint)v1));
    }

    /**
     * The filter argument is not stored; only the threshold is kept.
     */
    public ThresholdFilter(TimeFilter filter, long threshold){
        super();
        this.threshold = threshold;
    }
}
