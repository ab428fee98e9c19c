/*
 * Immutable pair of a KindSeq payload and the millisecond time it was stored, exposed through
 * getters; toString prints it as "Value(payload,timestamp)".
 */
package unnamed;

/**
 * An ExpiringCache entry: the stored payload and the time it was put, in milliseconds.
 */
public final class TimedValue2 {
    private final ExpiringCache cache;
    private final KindSeq value;
    private final long timestamp;

    public TimedValue2(ExpiringCache cache, KindSeq value, long timestamp) {
        this.cache = cache;
        this.value = value;
        this.timestamp = timestamp;
    }

    public KindSeq getValue() {
        return value;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "Value(" + value + "," + timestamp + ")";
    }
}
