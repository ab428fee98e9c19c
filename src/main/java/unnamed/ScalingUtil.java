/*
 * Thins a series whose points exceed a threshold, keeping every factor-th point by index and
 * scaling each kept point through the Scalable.
 */
package unnamed;

public abstract class ScalingUtil {
    public static void init(Scalable s) {
    }

    public static MetricsSeries scale(Scalable s, MetricsSeries result, Flow start, Flow end) {
        // Divides the point count by the start value, or by 1 when start is empty; a start of 0
        // throws ArithmeticException.
        int basicScale = result.getPoints().size() / BoxesRunTime.unboxToInt(start.getOrElse(new ConstantOne(s)));
        // The threshold is the smaller of the scale limit and the end value; an empty end yields
        // Integer.MAX_VALUE, so the limit wins.
        int threshold = Math.min(s.getScaleLimit(), BoxesRunTime.unboxToInt(end.getOrElse(new UnboundedInt(s))));
        // Example: 1000 points, an empty start and a limit of 300 give basicScale 1000 > 300, so
        // factor = round(1000/300) = 3; otherwise the start option is used unchanged.
        Flow scaleFactor = basicScale > threshold ? new KindWrapper(BoxesRunTime.boxToInteger((int) Math.round((double) result.getPoints().size() / threshold))) : start;

        MetricsSeries finalSeries;
        int factor;
        // An empty factor and, below, a factor of 1 both return the series untouched.
        if (EmptyFlow.MODULE$.equals(scaleFactor)) {
            finalSeries = result;
        } else {
            if (!(scaleFactor instanceof KindWrapper)) {
                throw new MatchError(scaleFactor);
            }
            KindWrapper kindWrapper = (KindWrapper) scaleFactor;
            if (1 != BoxesRunTime.unboxToInt(kindWrapper.value())) {
                factor = BoxesRunTime.unboxToInt(kindWrapper.value());
                // keep every factor-th indexed point and scale its count by the same factor
                finalSeries = result.withPoints((TimeSeries) (result.getPoints().elements().zipWithIndex(CollectionBuilders.MODULE$.canBuildFrom()))
                        .filter(new NonNullFilter(s)).filter(new DivisibleFilter(s, factor))
                        .map(new ScaleMapper(s, factor), CollectionBuilders.MODULE$.canBuildFrom()));
            } else {
                finalSeries = result;
            }
        }
        return finalSeries;
    }
    /**
     * The default per-point step returns the point unchanged.
     */
    public static TimeSeriesPoint scale(Scalable s, TimeSeriesPoint p, int by) {
        return p;
    }
}
