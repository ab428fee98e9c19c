package unnamed;

public final class StatsStoreJobHandler extends AbstractFunction1 implements Function0 {
    private final PersistentBehavior owner;

    /**
     * Sends the owner's scheduler state as a message to target, with the owner's own actor as
     * sender.
     */
    public final void sendStats(ActorRef target) {
        Publisher.MODULE$.wrap(target).tell(owner.getOwner().getScheduler().getState().toMessage(), owner.getOwner().getSelf());
    }

    @Override
    public final Object apply(Object object) {
        sendStats((ActorRef) object);
        return UnitValue.UNIT;
    }

    public StatsStoreJobHandler(PersistentBehavior owner) {
        if (owner == null)
            throw new NullPointerException();
        else
            this.owner = owner;
    }
}
