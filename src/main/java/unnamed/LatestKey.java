/*
 * Key function used by LatestEvent that maps a record to its nanoTime, boxed as a long.
 */
package unnamed;

public final class LatestKey extends AbstractFunction1 implements SerializableMarker {
    public final long timestampOf(NodeRecord record) {
        return record.nanoTime();
    }

    @Override
    public final Object apply(Object record) {
        return BoxesRunTime.boxToLong(this.timestampOf((NodeRecord)record));
    }

    public LatestKey(LatestEvent owner) {
    }
}
