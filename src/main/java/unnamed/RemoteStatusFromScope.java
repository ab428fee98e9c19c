/*
 * Two-argument function that builds a RemoteStatusStats for a TimeRange from a Folder of entries
 * via RemoteStatusStatsFactory.createRemoteStatus, using the captured flows; its argument order
 * differs from that method's.
 */
package unnamed;

public final class RemoteStatusFromScope extends AbstractFunction2 implements SerializableMarker {
    private final Flow inbound;
    private final Flow outbound;

    public final RemoteStatusStats buildStatusFromScope(TimeRange status, Folder entries) {
        return RemoteStatusStatsFactory.MODULE$.createRemoteStatus(entries, status, this.inbound, this.outbound);
    }

    @Override
    public final Object apply(Object v1, Object v2) {
        return this.buildStatusFromScope((TimeRange) v1, (Folder) v2);
    }

    public RemoteStatusFromScope(Flow inbound, Flow outbound) {
        super();
        this.inbound = inbound;
        this.outbound = outbound;
    }
}
