/*
 * An immutable value with several accessors over the same fields: getTag, getKey and getSink all
 * return the actor path, while getRange and getAggregate return the range. getStatus wraps the
 * series in a new SeriesStatus on each call, and copyWith builds a new record from all four
 * arguments.
 */
package unnamed;

/**
 * The mailbox time series of one actor for one time range: points (CursorKey: time, mailbox size,
 * time in mailbox) in time order, and the id of the record.
 */
public class SeriesRequest implements java.io.Serializable, PageRecord {
    private final TimeRange range;
    private final String tag;
    private final TimeSeries series;
    private final Uuid filter;

    public SeriesRequest(TimeRange range, String tag, TimeSeries series, Uuid filter) {
        this.range = range;
        this.tag = tag;
        this.series = series;
        this.filter = filter;
    }

    public TimeRange getRange() {
        return range;
    }

    /** The actor path. */
    public String getTag() {
        return tag;
    }

    public TimeSeries getSeries() {
        return series;
    }

    /** The cache key: the actor path. */
    public String getKey() {
        return tag;
    }

    public SeriesStatus getStatus() {
        return new SeriesStatus(series);
    }

    public Uuid getFilter() {
        return filter;
    }

    public TimeRange getAggregate() {
        return range;
    }

    public String getSink() {
        return tag;
    }

    /**
     * Ignores this record's fields; every value comes from the arguments.
     */
    public SeriesRequest copyWith(TimeRange range, String tag, TimeSeries series, Uuid filter) {
        return new SeriesRequest(range, tag, series, filter);
    }

    @Override
    public String toString() {
        // Prints the four fields in constructor order, separated by commas with no spaces.
        return "SeriesRequest(" + range + "," + tag + "," + series + "," + filter + ")";
    }
}
