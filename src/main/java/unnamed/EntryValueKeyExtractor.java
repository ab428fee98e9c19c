/*
 * Another function from a TimedValue to its PlayRequestSummary key. It keeps no reference to the
 * ExpiringIndex it is given and fails the cast on other input types.
 */
package unnamed;

public final class EntryValueKeyExtractor extends AbstractFunction1 implements SerializableMarker {
    @Override
    public final Object apply(Object value) {
        TimedValue timed = (TimedValue) value;
        PlayRequestSummary result = this.keyOf(timed);
        return result;
    }

    public EntryValueKeyExtractor(ExpiringIndex outer) {}

    public final PlayRequestSummary keyOf(TimedValue value) {
        PlayRequestSummary key = value.key();
        return key;
    }
}
