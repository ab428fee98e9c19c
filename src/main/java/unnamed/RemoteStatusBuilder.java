/*
 * Function from a TimeRange to a fresh RemoteStatusStats that carries the captured inbound and
 * outbound flows, empty metrics and a new Uuid; createScopeFromRefs passes it as createScope's
 * sixth argument.
 */
package unnamed;

public final class RemoteStatusBuilder extends AbstractFunction1 implements SerializableMarker {
    private final Flow inbound;
    private final Flow outbound;

    public final RemoteStatusStats buildStatus(TimeRange status) {
        return new RemoteStatusStats(status, this.inbound, this.outbound, RemoteStatusStatsFactory.MODULE$.newEmptyMetrics(), RemoteStatusStatsFactory.MODULE$.newCounters());
    }

    @Override
    public final Object apply(Object v1) {
        return this.buildStatus((TimeRange) v1);
    }

    public RemoteStatusBuilder(Flow inbound, Flow outbound) {
        super();
        this.inbound = inbound;
        this.outbound = outbound;
    }
}
