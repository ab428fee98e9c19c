/*
 * A function object applied to each point of a series. It wraps the point's pool statistics,
 * written by the serializer's ThreadPoolMetricsWriter, in its own JSON object, so each call adds
 * one element to the array the generator has open.
 */
package unnamed;

public final class PointWriteFunction extends FunctionBase implements SerializableMarker {
    private final QueryResultSerializer serializer;
    private final JsonGenerator generator;

    @Override
    public final Object apply(Object v1) {
        writePoint((DispatcherTimeSeriesPoint) v1);
        return UnitValue.VALUE;
    }

    public final void writePoint(DispatcherTimeSeriesPoint point) {
        generator.startObject();
        serializer.getPoolMetricsWriter().writePoolStats(point, generator);
        generator.endObject();
    }

    public PointWriteFunction(QueryResultSerializer serializer, JsonGenerator generator) {
        super();

        // A null serializer is rejected up front, because writePoint reaches through it for the
        // pool metrics writer.
        if (serializer == null) {
            throw new NullPointerException();
        } else {
            this.serializer = serializer;
            this.generator = generator;
        }
    }
}
