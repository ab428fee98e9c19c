/*
 * defaultAggregate returns an empty KindSeq and defaultSink a new Uuid object on each call.
 */
package unnamed;

/**
 * Defaults of a new mailbox series: no points, a new id.
 */
public final class SeriesDefaults {
    public static final SeriesDefaults MODULE$ = new SeriesDefaults();

    private SeriesDefaults() {
    }

    public TimeSeries defaultAggregate() {
        return KindSeq.of();
    }

    public Uuid defaultSink() {
        return new Uuid();
    }
}
