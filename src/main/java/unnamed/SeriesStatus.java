/*
 * Decides once, at construction, whether the series has points; isValid and isPublic both return
 * that same value.
 */
package unnamed;

/**
 * The status of a stored time series: a series without points is neither valid nor public, and
 * the lookups of the latest series pass over it.
 */
public final class SeriesStatus {
    private final boolean hasPoints;

    public SeriesStatus(TimeSeries points) {
        this.hasPoints = !points.isEmpty();
    }

    public boolean isValid() {
        return hasPoints;
    }

    public boolean isPublic() {
        return hasPoints;
    }
}
