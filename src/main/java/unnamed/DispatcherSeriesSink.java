package unnamed;

import com.typesafe.atmos.trace.DispatcherStatus;

/**
 * Accumulator for one dispatcher series. It starts from the series' existing points.
 */
public class DispatcherSeriesSink implements EventCollector {
    private final DispatcherTimeSeries series;
    private final SeriesBuffer buffer;
    public final DispatcherTimeSeriesActor actor;

    public SeriesBuffer getResult() {
        return this.buffer;
    }

    @Override
    public void collect(NodeRecord record) {
        // Each DispatcherStatus record adds one point. Other payloads are skipped.
        EventPayload payload = record.getPayload();
        if (payload instanceof DispatcherStatus) {
            DispatcherStatus status = (DispatcherStatus) payload;
            this.getResult().append(new DispatcherTimeSeriesPoint(record.getTimestamp(), status.c()));
            return;
        }
        UnitValue unitValue = UnitValue.UNIT;
    }

    public DispatcherTimeSeries buildRecord() {
        // Every field except the values is copied from the source series. The values are the
        // points mapped through DispatchDurationMapper.
        return new DispatcherTimeSeries(this.series.getRange(), this.series.getSeriesName(), this.series.getXLabel(), this.series.getYLabel(), this.series.getLegend(), ((FlowTransform) this.getResult().map(new DispatchDurationMapper(this), ResultFactory.MODULE$)).values(), this.series.getWindow());
    }

    @Override
    public Object toResult() {
        return this.buildRecord();
    }

    public DispatcherSeriesSink(DispatcherTimeSeriesActor outer, DispatcherTimeSeries series) {
        this.series = series;
        if (outer == null) {
            throw new NullPointerException();
        }
        this.actor = outer;
        this.buffer = ((SeriesBuffer) SeriesBuffers.MODULE$.forKey(AnalyzeExtensionKey.MODULE$)).transform((FlowTransform) series.getPoints());
    }
}
