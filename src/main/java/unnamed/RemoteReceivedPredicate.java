/*
 * Predicate true when TraceEventPredicates.isRemoteReceived holds for the record.
 */
package unnamed;

public final class RemoteReceivedPredicate extends AbstractFunction1 implements SerializableMarker {
    public final boolean test(NodeRecord dx) { return TraceEventPredicates.MODULE$.isRemoteReceived(dx); }

    @Override
    public final Object apply(Object dx) {
        return BoxesRunTime.boxToBoolean(this.test((NodeRecord)dx));
    }
}
