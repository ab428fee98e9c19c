/*
 * Supplies defaults for a new SystemMetricsTimeSeries.
 */
package unnamed;

/**
 * Defaults of a new SystemMetricsTimeSeries: no points and a fresh details id.
 */
public final class SystemMetricsSeriesFactory$ {
    public static final SystemMetricsSeriesFactory$ MODULE$ = new SystemMetricsSeriesFactory$();

    private SystemMetricsSeriesFactory$() {
    }

    public TimeSeries defaultPoints() {
        return KindSeq.of();
    }

    /**
     * Makes a new Uuid on every call, so no two series share one Uuid object.
     */
    public Uuid newDetails() {
        return new Uuid();
    }
}
