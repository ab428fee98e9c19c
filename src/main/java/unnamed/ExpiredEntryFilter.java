/*
 * Map-entry predicate that ExpiringCache.flush uses to select entries whose TimedValue2 timestamp
 * is at or before a fixed cutoff.
 */
package unnamed;

import java.util.Map;

public final class ExpiredEntryFilter extends AbstractFunction1 implements SerializableMarker {
    private final long cutoff;

    public ExpiredEntryFilter(ExpiringCache outer, long cutoff) {
        this.cutoff = cutoff;
    }

    public final boolean isExpired(Map.Entry entry) {
        Object rawValue = entry.getValue();
        TimedValue2 typed = (TimedValue2) rawValue;
        long timestamp = typed.getTimestamp();
        // The bound is inclusive: with cutoff 1000, an entry stamped exactly 1000 counts as
        // expired.
        boolean expired = timestamp <= this.cutoff;
        return expired;
    }

    @Override
    public final Object apply(Object entry) {
        boolean result = this.isExpired((Map.Entry) entry);
        return Boxing.boxBoolean(result);
    }
}
