/*
 * A singleton that merges stored dispatcher series into one series. It gathers all their points
 * into a ListBuilder, sorts them by timestamp with LongOrdering, and returns a
 * DispatcherTimeSeries for the given range, node, actor system and dispatcher with a new id.
 */
package unnamed;

/**
 * Defaults of a new dispatcher series (no points, a new id), and the one series a query answers:
 * the points of every stored series of the node, actor system and dispatcher, in time order.
 */
public final class NamedTimeSeriesBuilder {
    public static final NamedTimeSeriesBuilder MODULE$ = new NamedTimeSeriesBuilder();

    private NamedTimeSeriesBuilder() {
    }

    public TimeSeries defaultValues() {
        return KindSeq.of();
    }

    public Uuid defaultMetadata() {
        return new Uuid();
    }

    public DispatcherTimeSeries createNamedTimeSeries(KindSeq stored, TimeRange range, String node, String actorSystem, String dispatcher) {
        ListBuilder points = new ListBuilder();
        // Stays empty when stored is empty. Otherwise it ends as the legend of the last series
        // read, since each pass overwrites it.
        String dispatcherType = "";
        for (Object each : stored.asJava()) {
            // Throws ClassCastException if an element is not a DispatcherTimeSeries.
            DispatcherTimeSeries series = (DispatcherTimeSeries) each;
            points.addAll(series.getPoints());
            dispatcherType = series.getLegend();
        }
        // Sorting after the merge interleaves points from separate series; for example, series
        // with stamps 1,5 and 3 give 1,3,5.
        KindSeq sorted = points.build().sortBy(new AbstractFunction1() {
            @Override
            public Object apply(Object point) {
                return NumberBoxer.box(((DispatcherTimeSeriesPoint) point).getTimestamp());
            }
        }, LongOrdering.MODULE$);
        return new DispatcherTimeSeries(range, node, actorSystem, dispatcher, dispatcherType, sorted, defaultMetadata());
    }
}
