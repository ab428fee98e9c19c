/*
 * Maps a TimedValue to its PlayRequestSummary key. The constructor ignores its ExpiringIndex, and
 * apply throws ClassCastException on any other input.
 */
package unnamed;

public final class EntryKeyFunction extends AbstractFunction1 implements SerializableMarker {
    public EntryKeyFunction(ExpiringIndex outer) {}

    public final PlayRequestSummary keyOf(TimedValue value) {
        PlayRequestSummary key = value.key();
        return key;
    }

    @Override
    public final Object apply(Object value) {
        PlayRequestSummary result = this.keyOf((TimedValue) value);
        return result;
    }
}
