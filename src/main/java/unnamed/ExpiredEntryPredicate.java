/*
 * Tests whether a TimedValue's key has a connect timing, in milliseconds, that
 * ExpiringIndex.isWithinBounds accepts for the lower and upper bounds fixed at construction.
 */
package unnamed;

public final class ExpiredEntryPredicate extends AbstractFunction1 implements SerializableMarker {
    private final ExpiringIndex index;
    private final long lower;
    private final long upper;

    public ExpiredEntryPredicate(ExpiringIndex index, long lower, long upper) {
        // matches always calls the index, so a null index is rejected here rather than failing
        // later on first use.
        if (index == null) {
            throw new NullPointerException();
        }
        this.index = index;
        this.lower = lower;
        this.upper = upper;
    }

    public final boolean matches(TimedValue value) {
        PlayRequestSummary key = value.key();
        long timestamp = key.getConnectTiming().toMillis();
        boolean inRange = this.index.isWithinBounds(timestamp, this.lower, this.upper);
        return inRange;
    }

    @Override
    public final Object apply(Object value) {
        boolean result = this.matches((TimedValue) value);
        return Boxing.boxBoolean(result);
    }
}
