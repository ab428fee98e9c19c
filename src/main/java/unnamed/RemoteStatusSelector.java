/*
 * Projects a RemoteStatusStats to its TimeRange; createScopeFromRefs hands it to createScope as
 * the fifth argument.
 */
package unnamed;

public final class RemoteStatusSelector extends AbstractFunction1 implements SerializableMarker {
    public final TimeRange selectStatus(RemoteStatusStats status) {
        return status.getStatus();
    }

    @Override
    public final Object apply(Object v1) {
        return this.selectStatus((RemoteStatusStats) v1);
    }
}
