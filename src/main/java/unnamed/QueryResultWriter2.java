/*
 * Callback that writes one span series point as a JSON array, so that a series can be rendered by
 * applying it to each point.
 */
package unnamed;

public final class QueryResultWriter2 extends AbstractFunction1 implements Applicable {
    private final ResponseContext queryEngine;
    private final JsonGenerator writer;

    /**
     * Opens one array per point and writes the timestamp and duration through the query engine's
     * MetricWriter.
     */
    public final void writeResult(SpanTimeSeriesPoint ts) {
        writer.writeStartArray();
        queryEngine.writerFor(writer).writeTimeValue(ts.getTimestamp());
        MetricWriter mw = queryEngine.writerFor(writer);
        mw.writeDurationValue(ts.endTime(), mw.getUnit());
        // The count is written only when it differs from 1: count 4 gives [time, duration, 4],
        // while count 1 gives [time, duration].
        if (ts.count() != 1) {
            writer.writeCount(ts.count());
        }
        writer.writeEndArray();
    }

    @Override
    public final Object apply(Object v1) {
        writeResult((SpanTimeSeriesPoint)v1);
        return BoxedUnit.UNIT;
    }

    public QueryResultWriter2(ResponseContext queryEngine, JsonGenerator writer) {
        // A null query engine is rejected here rather than when the first point is written.
        if (queryEngine == null) {
            throw new NullPointerException();
        }
        this.queryEngine = queryEngine;
        this.writer = writer;
    }
}
