/*
 * Maps a (point, index) pair to the point scaled by factor through the Scalable; ScalingUtil
 * applies it after both filters.
 */
package unnamed;

public final class ScaleMapper extends AbstractFunction1 implements Applicable {
    
    private final Scalable scaler;
    private final int factor;

    public final TimeSeriesPoint map(NamedPair pair) {
        if (pair != null) {
            // Only the first element is used; the index matters only to DivisibleFilter. A null
            // pair throws MatchError.
            TimeSeriesPoint point = (TimeSeriesPoint) (pair.first());
            return scaler.scale(point, factor);
        }
        throw new MatchError(pair);
    }

    @Override
    public final Object apply(Object v1) {
        return map((NamedPair)v1);
    }

    public ScaleMapper(Scalable outerClass, int factor) {
        if (outerClass == null) {
            throw new NullPointerException();
        }
        scaler = outerClass;
        this.factor = factor;
    }
}
