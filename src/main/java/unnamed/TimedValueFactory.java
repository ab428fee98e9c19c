/*
 * Two-argument function that builds TimedValues tied to one ExpiringIndex from a key and a boxed
 * long timestamp. now supplies System.currentTimeMillis for timestamps.
 */
package unnamed;

public class TimedValueFactory extends AbstractFunction2 implements SerializableMarker {
    private final ExpiringIndex index;

    public TimedValueFactory(ExpiringIndex index) {
        if (index == null) {
            throw new NullPointerException();
        }
        this.index = index;
    }

    @Override public final String toString() { return "Value"; }

    public TimedValue create(PlayRequestSummary key, long timestamp) {
        return new TimedValue(index, key, timestamp);
    }

    public long now() {
        return System.currentTimeMillis();
    }

    @Override
    public Object apply(Object v1, Object v2) {
        PlayRequestSummary key = (PlayRequestSummary) v1;
        long timestamp = Boxing.unboxLong(v2);
        return create(key, timestamp);
    }
}
