/*
 * Function object mapping an ActorRef to its path name, read through getPath().getName(); apply
 * casts its argument to ActorRef.
 */
package unnamed;

public final class ActorPathSelector extends AbstractFunction1 implements Applicable {
    public final String actorPath(final ActorRef r) {
        return r.getPath().getName();
    }

    @Override
    public final Object apply(final Object r) {
        return actorPath((ActorRef) r);
    }

}
