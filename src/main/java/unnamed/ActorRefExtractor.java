/*
 * Function object that maps an ActorStats to its TimeRange. apply casts its argument, so any other
 * type throws ClassCastException.
 */
package unnamed;

public final class ActorRefExtractor
        extends AbstractFunction1
        implements SerializableMarker {

    public final TimeRange actorRefOf(final ActorStats s) {
        return s.actorRef();
    }

    @Override
    public final Object apply(final Object s) {
        return actorRefOf((ActorStats) s);
    }
}
