package unnamed;

public final class StatsStoreJobHandler extends AbstractFunction1 implements Function0 {
    private final PersistentBehavior owner;

    /**
     * Tells target that the owner has stored its stats (FilterDone), with the owner's own actor as
     * sender.
     */
    public final void sendStats(ActorRef target) {
        Publisher.MODULE$.wrap(target).tell(FilterDone.MODULE$, owner.getOwner().getSelf());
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
