/*
 * Serializable function returning a TimedValue's PlayRequestSummary key. The ExpiringIndex
 * argument is not kept, and a non-TimedValue input fails the cast.
 */
package unnamed;

public final class EntryKeyExtractor extends AbstractFunction1 implements SerializableMarker {
    public EntryKeyExtractor(ExpiringIndex outer) {}

    @Override
    public final Object apply(Object value) {
        TimedValue query = (TimedValue) value;
        PlayRequestSummary key = this.keyOf(query);
        return key;
    }

    public final PlayRequestSummary keyOf(TimedValue value) {
        PlayRequestSummary result = value.key();
        return result;
    }
}
