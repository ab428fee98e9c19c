/*
 * A singleton giving the starting values for a new message rate series: an empty point sequence
 * from KindSeq.of() and a new Uuid on every call.
 */
package unnamed;

/**
 * Defaults of a new MessageRateTimeSeries: no rate points and a fresh metadata id.
 */
public final class MessageRateTimeSeriesBuilder {
    public static final MessageRateTimeSeriesBuilder MODULE$ = new MessageRateTimeSeriesBuilder();

    private MessageRateTimeSeriesBuilder() {
    }

    public TimeSeries defaultValues() {
        return KindSeq.of();
    }

    public Uuid defaultMetadata() {
        return new Uuid();
    }
}
