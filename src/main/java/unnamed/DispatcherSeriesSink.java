/*
 * Collects points for one DispatcherTimeSeries. The buffer starts with the series' existing
 * points, and collect appends one point per DispatcherStatus record. The value method rebuilds the
 * series with every buffered point sorted by timestamp.
 */
package unnamed;

import com.typesafe.atmos.trace.DispatcherStatus;

public class DispatcherSeriesSink implements EventCollector {
    private final DispatcherTimeSeries series;
    private final ListBuilder buffer;
    public final DispatcherTimeSeriesActor actor;

    public ListBuilder getResult() {
        return this.buffer;
    }

    @Override
    public void collect(NodeRecord record) {
        EventPayload payload = record.getPayload();
        // Records with any other payload are ignored and add nothing.
        if (payload instanceof DispatcherStatus) {
            DispatcherStatus status = (DispatcherStatus) payload;
            this.getResult().add(new DispatcherTimeSeriesPoint(record.getTimestamp(), status.getDetails()));
            return;
        }
        UnitValue unitValue = UnitValue.UNIT;
    }

    public DispatcherTimeSeries buildRecord() {
        // Every field except the values is copied from the source series. The values are the
        // points sorted by DispatchDurationMapper's timestamp.
        return new DispatcherTimeSeries(this.series.getRange(), this.series.getSeriesName(), this.series.getXLabel(), this.series.getYLabel(), this.series.getLegend(), this.getResult().build().sortBy(new DispatchDurationMapper(this), LongOrdering.MODULE$), this.series.getWindow());
    }

    @Override
    public Object value() {
        return this.buildRecord();
    }

    public DispatcherSeriesSink(DispatcherTimeSeriesActor outer, DispatcherTimeSeries series) {
        this.series = series;
        if (outer == null) {
            throw new NullPointerException();
        }
        this.actor = outer;
        // Seeding keeps earlier points: a series holding timestamps 5 and 20 that then collects
        // one at 10 is rebuilt with 5, 10, 20.
        this.buffer = new ListBuilder().addAll(series.getPoints());
    }
}
