/*
 * Records one immutable, serializable thread-pool sample for a dispatcher: when the sample was
 * taken and the pool figures at that moment. These points make up a dispatcher's time series.
 */
package unnamed;

/**
 * One sample of a dispatcher's thread pool: the event time and the pool figures.
 */
public class DispatcherTimeSeriesPoint implements java.io.Serializable, TimeSeriesPoint {
    private final long timestamp;
    /**
     * The pool figures as they stood at timestamp.
     */
    private final PoolStats value;

    public DispatcherTimeSeriesPoint(long timestamp, PoolStats value) {
        this.timestamp = timestamp;
        this.value = value;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public PoolStats getValue() {
        return value;
    }

    @Override
    public String toString() {
        // The pool figures are printed through PoolStats.toString.
        return "DispatcherTimeSeriesPoint(" + timestamp + "," + value + ")";
    }
}
