/*
 * Supplies the shared actor that the reference-counting base class hands out: create builds an
 * actor named "atmos" from AtmosSettings' actor configuration, and dispose calls its onStop.
 */
package unnamed;

public final class AtmosActorCreator extends ReferenceCountedLazy
{
    public BaseActor createAtmosActor()
    {
        return ActorCreation.INSTANCE.createActor("atmos", AtmosSettings.INSTANCE.actorConfig());
    }

    public void initialize(BaseActor actor)
    {
        actor.onStop();
    }

    @Override
    public void dispose(Object o)
    {
        initialize((BaseActor) o);
    }

    @Override
    public Object create()
    {
        return createAtmosActor();
    }
}
