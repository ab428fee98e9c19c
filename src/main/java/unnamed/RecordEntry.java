/*
 * Applied to a ThroughputTracker, calls its reset and returns UnitValue.UNIT, so it serves as a
 * one-argument function.
 */
package unnamed;

/** Starts a tracker afresh: its mailbox is empty again once its actor system started or stopped. */
public final class RecordEntry extends AbstractFunction1 {
    public RecordEntry(StatsStore store) {
    }

    @Override
    public Object apply(Object tracker) {
        ((ThroughputTracker) tracker).reset();
        return UnitValue.UNIT;
    }
}
