/*
 * Static time-filtering helpers: filterByTime takes an optional series and returns its first point
 * whose timestamp is at or below a threshold. It returns an empty flow when there is no series,
 * the series has no points, or no point matches.
 */
package unnamed;

public abstract class FilterSupport {
    public static void prepare(TimeFilter self){}

    // Group of filtering support functions
    public static Flow filterByTime(TimeFilter scope, long threshold, Flow record){
        Flow v;
        Flow position = record;
        EmptyFlow nihil = EmptyFlow.MODULE$;

        if(nihil == null ? position == null : nihil.equals(position))
            v = EmptyFlow.MODULE$;
        else {
            // Any non-empty flow that is not a KindWrapper raises MatchError.
            if(position instanceof KindWrapper) {
                MetricsSeries s = (MetricsSeries)((KindWrapper)position).value();

                if(s.getPoints().isEmpty())
                    v = EmptyFlow.MODULE$;
                else {
                    // find returns the first match in point order, not the point nearest the
                    // threshold; for example, timestamps 5, 3, 9 with threshold 6 give 5.
                    Flow result = ((KindSeq)s.getPoints().elements()).find(new ThresholdFilter(scope, threshold));
                    Flow res;

                    if(result instanceof KindWrapper)
                        res = (KindWrapper)result;
                    else {
                        EmptyFlow nihil1 = EmptyFlow.MODULE$;

                        if(nihil1 == null ? result != null : !nihil1.equals(result)){
                            throw new MatchError(result);
                        }

                        res = EmptyFlow.MODULE$;
                    }

                    v = res;
                }
            } else throw new MatchError(position);
        }

        return v;
    }
}
