/*
 * Builds SpanTimeSeries values as a singleton held in MODULE$: create passes
 * SpanTimeSeriesAccessor and a series builder factory to folder.transform, takes a snapshot of the
 * result and attaches a new bucket Uuid.
 */
package unnamed;

public final class SpanTimeSeriesFactory implements Marker {

    public static SpanTimeSeriesFactory MODULE$;

    public SpanTimeSeries create(final Folder folder, TimeRange origin,
            Scope scope, String label) {
        KindSeq snapshot =
            ((FlowTransform) folder.transform(new SpanTimeSeriesAccessor(),
                SeriesExtensions$.MODULE$.seriesBuilderFactory())).snapshot();
        return new SpanTimeSeries(origin, scope, label, snapshot, newBuckets());
    }

    public TimeSeries defaultSeries() {
        return (TimeSeries) new ListBuilder().build();
    }

    public Uuid newBuckets() {
        return new Uuid();
    }

    private SpanTimeSeriesFactory() {
        MODULE$ = this;
    }

    static {
        new SpanTimeSeriesFactory();
    }
}
