/*
 * Supplies the starting count of zero for an actor key that RemoteEventCounter has not yet
 * counted.
 */
package unnamed;

public final class RemotingLifecycleZero extends AbstractLongFunction0 implements SerializableMarker {
    public final long count() { return this.apply$mcJ$sp(); }

    @Override
    public long apply$mcJ$sp() { return 0L; }

    @Override
    public final Object apply() {
        return BoxesRunTime.boxToLong(this.count());
    }

    public RemotingLifecycleZero(RemoteEventCounter owner) {}
}
