/*
 * Function used by ExpiringCache.lookup to unwrap a stored TimedValue2 to its KindSeq value; any
 * other input type fails the cast.
 */
package unnamed;

public final class ValueExtractor extends AbstractFunction1 implements SerializableMarker {
    public ValueExtractor(ExpiringCache outer) {}

    public final KindSeq extract(TimedValue2 value) {
        KindSeq result = value.getValue();
        return result;
    }

    @Override
    public final Object apply(Object value) {
        TimedValue2 typed = (TimedValue2) value;
        KindSeq result = this.extract(typed);
        return result;
    }
}
