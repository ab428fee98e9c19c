/*
 * Map-entry predicate accepting entries whose TimedValue timestamp is at or before a fixed
 * threshold. With threshold 500, a timestamp of 500 matches and 501 does not.
 */
package unnamed;

import java.util.Map;

public final class StaleEntryFilter extends AbstractFunction1 implements SerializableMarker {
    private final long threshold;

    public StaleEntryFilter(ExpiringIndex outer, long threshold) {
        this.threshold = threshold;
    }

    public final boolean isStale(Map.Entry entry) {
        TimedValue value = (TimedValue) entry.getValue();
        long ts = value.timestamp();
        return ts <= this.threshold;
    }

    @Override
    public final Object apply(Object entry) {
        Map.Entry typed = (Map.Entry) entry;
        boolean result = this.isStale(typed);
        return Boxing.boxBoolean(result);
    }
}
