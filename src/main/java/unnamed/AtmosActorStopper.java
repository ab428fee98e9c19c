/*
 * Function object that takes an actor and asks it to stop the held ref gracefully, waiting for the
 * reply; apply casts its argument and returns UnitValue.UNIT.
 */
package unnamed;

public final class AtmosActorStopper extends UnaryFunction implements SerializableMarker
{
    private final ActorRef ref;

    public final void stop(BaseActor actor)
    {
        try
        {
            // One AtmosSettings timeout bounds both the stop request and the wait for its result.
            AskPatterns.INSTANCE.awaitResult(AskMessages.INSTANCE.stopGracefully(this.ref, AtmosSettings.INSTANCE.timeout(), actor), AtmosSettings.INSTANCE.timeout());
        }
        catch (Exception e)
        {
            // Exceptions are logged with the ref's path and not rethrown.
            actor.getLog().error(e, new MessageBuilder().append("Failed to gracefully stop atmos actor [").append(this.ref.getPath()).append("]").toString());
        }
    }

    @Override
    public final Object apply(Object o)
    {
        stop((BaseActor) o);
        return UnitValue.UNIT;
    }

    public AtmosActorStopper(ActorRef actorRef)
    {
        super();
        this.ref = actorRef;
    }
}
