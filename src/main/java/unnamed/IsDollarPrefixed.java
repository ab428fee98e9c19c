/*
 * Predicate over a span name: it is true when the text NameParser extracts from the name begins
 * with "$". Apply casts the argument and boxes the result.
 */
package unnamed;

public final class IsDollarPrefixed extends AbstractFunction1 implements SerializableMarker {
    public final boolean isDollarPrefixed(String spanName) {
        return NameParser.MODULE$.parse(spanName).text().startsWith("$");
    }

    @Override
    public final Object apply(Object v1) {
        return BoxesRunTime.boxToBoolean(this.isDollarPrefixed((String) v1));
    }
}
