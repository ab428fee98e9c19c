/*
 * Per-element counting function for ActorStatsFactory.countNames, which sums its boxed 0 or 1
 * results over a scope's product elements.
 */
package unnamed;

public final class ElementCounter
        extends AbstractFunction1
        implements SerializableMarker {

    // 1 for a boxed true or a KindWrapper element, 0 otherwise.
    public final int isCountable(final Object a) {
        // A boxed false, or any value that is neither true nor a KindWrapper, yields 0.
        Object trueValue = NumberBoxer.boxToBoolean(true);
        return !NumberBoxer.boxedEquals(trueValue, a) && !(a instanceof KindWrapper)
               ? 0
               : 1;
    }

    @Override
    public final Object apply(final Object a) {
        return NumberBoxer.boxToInteger(isCountable(a));
    }
}
